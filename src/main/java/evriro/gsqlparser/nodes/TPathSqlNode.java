package evriro.gsqlparser.nodes;

/**
 * A path inside a stage.
 */
public class TPathSqlNode extends TParseTreeNode {}
