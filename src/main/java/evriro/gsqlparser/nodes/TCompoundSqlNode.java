package evriro.gsqlparser.nodes;

/**
 * A BEGIN ... END block.
 */
public class TCompoundSqlNode extends TParseTreeNode {}
