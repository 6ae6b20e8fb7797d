package evriro.gsqlparser.nodes.oracle;

import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * A list subpartition.
 */
public class TListSubpartitionDesc extends TParseTreeNode {}
