package evriro.gsqlparser.nodes;

/**
 * The VALUES clause of a list partition.
 */
public class TListValuesClause extends TParseTreeNode {}
