package evriro.gsqlparser.nodes;

/**
 * The parameters of a routine.
 */
public class TParameterDeclarationList extends TParseTreeNode {}
