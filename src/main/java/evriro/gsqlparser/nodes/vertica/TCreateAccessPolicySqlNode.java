/*
 * Holds the table, the optional column and the policy expression of an access policy, stored as
 * given by the three-argument init. TAlterAccessPolicySqlNode extends this class without changes,
 * so both statements are filled and read the same way.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Parse node for Vertica CREATE ACCESS POLICY ON table FOR COLUMN column expr / FOR ROWS WHERE
 * expr.
 */
public class TCreateAccessPolicySqlNode extends TParseTreeNode {

    private TObjectName tableName;
    private TObjectName columnName;
    private TExpression expr;

    public TObjectName getTableName() {
        return tableName;
    }

    public TObjectName getColumnName() {
        return columnName;
    }

    public TExpression getExpr() {
        return expr;
    }

    /**
     * The column is null for a row policy.
     */
    public void init(Object tableName, Object columnName, Object expr) {
        this.tableName = (TObjectName) tableName;
        this.columnName = (TObjectName) columnName;
        this.expr = (TExpression) expr;
    }
}
