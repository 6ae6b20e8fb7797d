/*
 * Holds a parsed ALTER STAGE statement. doParseStatement runs the parent parse and then takes the
 * stage name from node1 of the TDummy root. The visitor methods report this node only.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterStageStmt extends TCustomSqlStatement {
    private TObjectName stageName;

    public void setStageName(TObjectName stageName) {
        this.stageName = stageName;
    }

    public TObjectName getStageName() {
        return stageName;
    }

    public TAlterStageStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterStage;
    }

    public int doParseStatement(TCustomSqlStatement psql){
        // A statement with no tree returns -1, and stageName keeps its earlier value.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        // A value set by setStageName is replaced here, even when node1 is null.
        stageName = (TObjectName)node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The stage name is not handed to the visitor.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }


}
