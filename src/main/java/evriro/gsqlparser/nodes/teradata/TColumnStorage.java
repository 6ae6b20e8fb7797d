package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * The storage clause of a column.
 */
public class TColumnStorage extends TParseTreeNode {}
