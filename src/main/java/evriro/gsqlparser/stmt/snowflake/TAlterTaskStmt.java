/*
 * Holds a parsed ALTER TASK statement. The task name is copied from node1 of the TDummy root after
 * the parent parse. It returns 0 on success and -1 when there is no tree. Visitors see only the
 * statement itself.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterTaskStmt extends TCustomSqlStatement {
    private TObjectName taskName;

    public void setTaskName(TObjectName taskName) {
        this.taskName = taskName;
    }

    public TObjectName getTaskName() {
        return taskName;
    }

    public TAlterTaskStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterTask;
    }

    public int doParseStatement(TCustomSqlStatement psql){
        // The null check comes before the cast, so a statement with no tree cannot throw here.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        // The cast fails with ClassCastException if node1 is not a TObjectName.
        taskName = (TObjectName) node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * This does not descend into taskName.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }


}
