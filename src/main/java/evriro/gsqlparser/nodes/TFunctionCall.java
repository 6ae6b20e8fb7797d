package evriro.gsqlparser.nodes;

/**
 * A function call.
 */
public class TFunctionCall extends TParseTreeNode {}
