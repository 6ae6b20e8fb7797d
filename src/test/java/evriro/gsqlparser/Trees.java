/*
 * Test helpers that build nodes the way the parser would. A name or a constant is wrapped around a
 * new source token through init, and an expression is built around one of those with its simple
 * expression type. dummy fills the two node slots directly, and Recorder collects, in order, the
 * nodes a visitor enters.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds tokens and nodes as the parser would, for the tests.
 */
public final class Trees {

    public static TObjectName name(String text) {
        TObjectName name = new TObjectName();
        name.init(new TSourceToken(text));
        return name;
    }

    public static TConstant constant(String text) {
        TConstant constant = new TConstant();
        constant.init(new TSourceToken(text));
        return constant;
    }

    public static TExpression nameExpr(String text) {
        TExpression expr = new TExpression();
        expr.init(EExpressionType.simple_object_name_t, name(text));
        return expr;
    }

    public static TExpression constExpr(String text) {
        TExpression expr = new TExpression();
        expr.init(EExpressionType.simple_constant_t, constant(text));
        return expr;
    }

    public static TDummy dummy(TParseTreeNode node1, TParseTreeNode node2) {
        TDummy dummy = new TDummy();
        // node1 and node2 are assigned directly rather than passed through init, and either may be
        // null.
        dummy.node1 = node1;
        dummy.node2 = node2;
        return dummy;
    }

    /**
     * A visitor that records each node it enters.
     */
    public static class Recorder extends TParseTreeVisitor {
        public final List<TParseTreeNode> visited = new ArrayList<>();

        @Override
        public void preVisit(TParseTreeNode node) {
            // Only preVisit is recorded, so each node that accept reaches appears once even though
            // postVisit is also called.
            visited.add(node);
        }
    }
}
