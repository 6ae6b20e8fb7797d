/*
 * Empty hooks that TParseTreeNode.accept calls on each node, preVisit first and postVisit after.
 */
package evriro.gsqlparser.nodes;

/**
 * Visitor of the parse tree: subclass it and override what you need. One pair serves every node.
 */
public class TParseTreeVisitor {

    public void preVisit(TParseTreeNode node) {
    }

    public void postVisit(TParseTreeNode node) {
    }
}
