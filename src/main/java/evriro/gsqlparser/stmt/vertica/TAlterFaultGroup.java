/*
 * Holds the fault group name of a Vertica ALTER FAULT GROUP statement, read from a
 * TAlterFaultGroupSqlNode root when doParseStatement runs. The name stays null before that, or
 * when the statement has no root node.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.vertica.TAlterFaultGroupSqlNode;

public class TAlterFaultGroup extends TCustomSqlStatement {
    private TObjectName faultGroupName;

    public TAlterFaultGroup(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterFaultGroup;
    }

    public TObjectName getFaultGroupName() {
        return faultGroupName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // A missing root node gives -1, and base parsing is then skipped entirely.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TAlterFaultGroupSqlNode node = (TAlterFaultGroupSqlNode) rootNode;
        faultGroupName = node.getFaultGroupName();
        return 0;
    }

    /**
     * Only this statement is visited, not the fault group name.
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
