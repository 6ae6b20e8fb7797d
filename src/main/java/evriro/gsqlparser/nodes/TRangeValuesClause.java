package evriro.gsqlparser.nodes;

/**
 * The VALUES LESS THAN clause of a range partition.
 */
public class TRangeValuesClause extends TParseTreeNode {}
