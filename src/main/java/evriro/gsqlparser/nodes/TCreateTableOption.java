package evriro.gsqlparser.nodes;

/**
 * An option of CREATE TABLE or COPY INTO.
 */
public class TCreateTableOption extends TParseTreeNode {}
