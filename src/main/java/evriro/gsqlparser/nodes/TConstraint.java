package evriro.gsqlparser.nodes;

/**
 * A constraint.
 */
public class TConstraint extends TParseTreeNode {}
