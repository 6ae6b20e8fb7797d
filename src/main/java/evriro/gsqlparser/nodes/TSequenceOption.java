package evriro.gsqlparser.nodes;

/**
 * An option of a sequence.
 */
public class TSequenceOption extends TParseTreeNode {}
