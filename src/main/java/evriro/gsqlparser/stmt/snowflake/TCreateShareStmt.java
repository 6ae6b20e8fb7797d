package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Holds CREATE SHARE; the share name is the only value taken from the tree.
 */
public class TCreateShareStmt extends TCustomSqlStatement {
    private TObjectName shareName;

    public void setShareName(TObjectName shareName) {
        this.shareName = shareName;
    }

    public TObjectName getShareName() {
        return shareName;
    }

    public TCreateShareStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateShare;
    }

    /**
     * Returns -1 and leaves shareName unset when there is no tree. Otherwise rootNode must be a
     * TDummy with the name in node1.
     */
    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        shareName = (TObjectName)node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Visits this node only; shareName is not descended into.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

}
