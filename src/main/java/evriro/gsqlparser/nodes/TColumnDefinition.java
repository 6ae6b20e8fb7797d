package evriro.gsqlparser.nodes;

/**
 * A column definition.
 */
public class TColumnDefinition extends TParseTreeNode {}
