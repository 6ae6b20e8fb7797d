package evriro.gsqlparser.nodes;

/**
 * A single statement in a body.
 */
public class TStatementSqlNode extends TParseTreeNode {}
