/*
 * Holds a trigger's optional WHEN condition and its body, which is either a single statement node
 * or a compound block. init picks the field to fill by checking the body's runtime type.
 */
package evriro.gsqlparser.nodes;

public class TTriggerAction extends TParseTreeNode {
    private TExpression whenExpr = null;
    private TStatementSqlNode stmtNode = null;
    private TCompoundSqlNode compoundSqlNode = null;

    public TCompoundSqlNode getCompoundSqlNode() {
        return compoundSqlNode;
    }

    public TStatementSqlNode getStmtNode() {
        return stmtNode;
    }

    public TExpression getWhenExpr() {
        return whenExpr;
    }

    /**
     * The WHEN condition arrives wrapped in a node whose first slot holds the expression, and null
     * means no condition. A body of any other type, or null, leaves both body fields null.
     */
    @Override
    public void init(Object whenDummy, Object body) {
        if (whenDummy != null) {
            whenExpr = (TExpression) ((TDummy) whenDummy).node1;
        }
        if (body instanceof TStatementSqlNode) {
            stmtNode = (TStatementSqlNode) body;
        } else if (body instanceof TCompoundSqlNode) {
            compoundSqlNode = (TCompoundSqlNode) body;
        }
    }

    public void setWhenExpr(TExpression whenExpr) {
        this.whenExpr = whenExpr;
    }
}
