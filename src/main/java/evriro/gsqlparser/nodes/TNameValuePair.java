package evriro.gsqlparser.nodes;

/**
 * A name = value pair.
 */
public class TNameValuePair extends TParseTreeNode {}
