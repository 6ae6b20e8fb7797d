package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Holds CREATE RESOURCE MONITOR; only the monitor name is extracted from the parse tree.
 */
public class TCreateResourceMonitorStmt extends TCustomSqlStatement {
    private TObjectName resourceMonitorName;

    public void setResourceMonitorName(TObjectName resourceMonitorName) {
        this.resourceMonitorName = resourceMonitorName;
    }

    public TObjectName getResourceMonitorName() {
        return resourceMonitorName;
    }

    public TCreateResourceMonitorStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateResourceMonitor;
    }

    /**
     * No tree gives -1 and leaves the name unset. Otherwise rootNode must be a TDummy holding the
     * name in node1; any other shape throws on the cast.
     */
    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        resourceMonitorName = (TObjectName)node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Visits only this statement; the monitor name is not walked.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }

}
