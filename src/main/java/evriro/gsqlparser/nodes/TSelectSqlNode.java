package evriro.gsqlparser.nodes;

/**
 * The node of a SELECT statement.
 */
public class TSelectSqlNode extends TParseTreeNode {}
