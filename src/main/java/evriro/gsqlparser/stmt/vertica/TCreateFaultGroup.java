/*
 * Holds the fault group name of a Vertica CREATE FAULT GROUP statement, read from node1 of a
 * generic TDummy root during doParseStatement.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateFaultGroup extends TCustomSqlStatement {
    private TObjectName faultGroupName;

    public TCreateFaultGroup(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateFaultGroup;
    }

    public TObjectName getFaultGroupName() {
        return faultGroupName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // -1 means there is no root node; base parsing is skipped and the name stays as it was.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        // A null node1 gives a null name. A slot of another type throws ClassCastException.
        faultGroupName = (TObjectName) node.node1;
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Same as accept: the fault group name is not walked.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
