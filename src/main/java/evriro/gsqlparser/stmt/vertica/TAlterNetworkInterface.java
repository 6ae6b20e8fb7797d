/*
 * Holds the current and new network interface names of a Vertica ALTER NETWORK INTERFACE
 * statement. Both are taken in doParseStatement from the generic TDummy root, not from a dedicated
 * node type.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterNetworkInterface extends TCustomSqlStatement {
    private TObjectName networkInterfaceName;
    private TObjectName newNetworkInterfaceName;

    public TAlterNetworkInterface(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterNetworkInterface;
    }

    public TObjectName getNetworkInterfaceName() {
        return networkInterfaceName;
    }

    public TObjectName getNewNetworkInterfaceName() {
        return newNetworkInterfaceName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        // node1 carries the current name and node2 the new one. A null slot casts to null, so an
        // empty node2 leaves newNetworkInterfaceName null. A slot of another type throws
        // ClassCastException.
        networkInterfaceName = (TObjectName) node.node1;
        newNetworkInterfaceName = (TObjectName) node.node2;
        return 0;
    }

    /**
     * Neither name is passed to the visitor; only this statement is visited.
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
