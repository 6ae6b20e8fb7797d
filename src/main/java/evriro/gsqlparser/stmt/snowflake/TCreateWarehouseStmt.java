package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Holds CREATE WAREHOUSE; only the warehouse name is read from the parse tree.
 */
public class TCreateWarehouseStmt extends TCustomSqlStatement {

    private TObjectName warehouseName;

    public void setWarehouseName(TObjectName warehouseName) {
        this.warehouseName = warehouseName;
    }

    public TObjectName getWarehouseName() {
        return warehouseName;
    }

    public TCreateWarehouseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateWarehouse;
    }
    /**
     * With no tree this returns -1 and sets nothing. Otherwise rootNode must be a TDummy whose
     * node1 is the warehouse name.
     */
    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        warehouseName = (TObjectName)node.node1;
        return 0;
    }


    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Only this node is visited; warehouseName is not walked.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }
}
