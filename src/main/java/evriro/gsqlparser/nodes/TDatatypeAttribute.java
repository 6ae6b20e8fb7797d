package evriro.gsqlparser.nodes;

/**
 * An attribute of a data type.
 */
public class TDatatypeAttribute extends TParseTreeNode {}
