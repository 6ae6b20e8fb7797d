/*
 * Holds the table, column and expression of a Vertica ALTER ACCESS POLICY statement, copied from a
 * TAlterAccessPolicySqlNode root in doParseStatement. Of the three, only the expression gets its
 * own parse pass, run with this statement as its context.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.vertica.TAlterAccessPolicySqlNode;

public class TAlterAccessPolicy extends TCustomSqlStatement {
    private TObjectName tableName;
    private TObjectName columnName;
    private TExpression expr;

    public TAlterAccessPolicy(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterAccessPolicy;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TObjectName getColumnName() {
        return columnName;
    }

    public TExpression getExpr() {
        return expr;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 before base parsing when there is no root, leaving all three fields
        // unchanged.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TAlterAccessPolicySqlNode node = (TAlterAccessPolicySqlNode) rootNode;
        tableName = node.getTableName();
        columnName = node.getColumnName();
        expr = node.getExpr();
        // The expression is optional. When the node has none, doParse is skipped and getExpr
        // returns null. When present, it is parsed under ESqlClause.unknown rather than under a
        // named clause.
        if (expr != null) {
            expr.doParse(this, ESqlClause.unknown);
        }
        return 0;
    }

    /**
     * Neither the names nor the expression are handed to the visitor.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
