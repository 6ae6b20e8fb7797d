/*
 * Carries untyped slots the parser fills; a slot no statement reads stays null or zero.
 */
package evriro.gsqlparser.nodes;

/**
 * The parser's general-purpose node; each statement reads the fields it expects.
 */
public class TDummy extends TParseTreeNode {
    public TParseTreeNode node1;
    public TParseTreeNode node2;
    public int int1;
    public TPTNodeList<?> list1;
    public TObjectNameList objectNameList;
}
