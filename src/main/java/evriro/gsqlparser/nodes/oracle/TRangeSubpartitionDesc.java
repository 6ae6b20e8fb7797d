package evriro.gsqlparser.nodes.oracle;

import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * A range subpartition.
 */
public class TRangeSubpartitionDesc extends TParseTreeNode {}
