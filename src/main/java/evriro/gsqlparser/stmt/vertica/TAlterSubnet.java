/*
 * Holds the current and new subnet names of a Vertica ALTER SUBNET statement. Both are read from
 * node1 and node2 of a generic TDummy root during doParseStatement.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterSubnet extends TCustomSqlStatement {
    private TObjectName subnetName;
    private TObjectName newSubnetName;

    public TAlterSubnet(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterSubnet;
    }

    public TObjectName getSubnetName() {
        return subnetName;
    }

    public TObjectName getNewSubnetName() {
        return newSubnetName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // -1 signals a missing root node; both names then keep their previous values.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        // A null slot yields a null name. Any slot holding another node type throws
        // ClassCastException.
        subnetName = (TObjectName) node.node1;
        newSubnetName = (TObjectName) node.node2;
        return 0;
    }

    /**
     * Only this statement is visited, not either subnet name.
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
