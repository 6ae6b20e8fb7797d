/*
 * Holds a parsed ALTER WAREHOUSE statement. It keeps two names from the TDummy root: the target
 * warehouse in node1 and a second name in node2. doParseStatement fills both in one pass. The
 * visitor methods report only this statement, so neither name is visited.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterWarehouseStmt extends TCustomSqlStatement {
    /**
     * This is read from node1 by doParseStatement.
     */
    private TObjectName warehouseName;

    /**
     * This is read from node2. When the tree carries no node2, it stays null, because casting null
     * is allowed.
     */
    private TObjectName newWarehouseName;


    public void setNewWarehouseName(TObjectName newWarehouseName) {
        this.newWarehouseName = newWarehouseName;
    }

    public TObjectName getNewWarehouseName() {
        return newWarehouseName;
    }

    public void setWarehouseName(TObjectName warehouseName) {
        this.warehouseName = warehouseName;
    }

    public TObjectName getWarehouseName() {
        return warehouseName;
    }


    public TAlterWarehouseStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterWarehouse;
    }

    public int doParseStatement(TCustomSqlStatement psql){
        // It returns -1 with no tree, leaving both names as they were.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        // Both fields are overwritten on every successful parse, so values set earlier through the
        // setters do not survive.
        warehouseName = (TObjectName)node.node1;
        newWarehouseName = (TObjectName)node.node2;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The two name objects are not passed to the visitor.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }
}
