package evriro.gsqlparser.nodes;

/**
 * A data type name.
 */
public class TTypeName extends TParseTreeNode {}
