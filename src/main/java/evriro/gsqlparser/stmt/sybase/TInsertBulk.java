/*
 * Holds the table name of a Sybase bulk insert statement. The name is copied from a
 * TInsertBulkSqlNode root when doParseStatement runs. Until then getTableName returns null, unless
 * setTableName was called first; a later parse overwrites a value set that way.
 */
package evriro.gsqlparser.stmt.sybase;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.sybase.TInsertBulkSqlNode;

public class TInsertBulk extends TCustomSqlStatement {
    private TObjectName tableName;

    public TInsertBulk(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstsybaseInsertBulk;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // With no root node this returns -1 and leaves tableName as it was. Otherwise base parsing
        // runs first, then the name is copied and 0 is returned.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        tableName = ((TInsertBulkSqlNode) rootNode).getTableName();
        return 0;
    }

    /**
     * Only this statement is pre- and post-visited; the table name is never passed to the visitor.
     */
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
    }
}
