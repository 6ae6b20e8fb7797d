package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * A level of a partitioned primary index.
 */
public class TPartitioningLevel extends TParseTreeNode {}
