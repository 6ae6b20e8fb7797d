/*
 * Holds the resource pool name of a Vertica ALTER RESOURCE POOL statement, taken from node1 of a
 * TDummy root in doParseStatement. The name is null before parsing or when there is no root.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterResourcePool extends TCustomSqlStatement {
    private TObjectName resourcePoolName;

    public TAlterResourcePool(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterResourcePool;
    }

    public TObjectName getResourcePoolName() {
        return resourcePoolName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        // Only node1 is read here; node2 is left untouched. A non-TObjectName slot throws
        // ClassCastException.
        resourcePoolName = (TObjectName) node.node1;
        return 0;
    }

    /**
     * The pool name is not visited as a child.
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
