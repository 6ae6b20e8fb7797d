/*
 * Holds a parsed ALTER PIPE statement whose tree root is a TDummy. doParseStatement copies the
 * pipe name out of node1 and returns 0, or -1 when no tree was attached. Visitors see only this
 * statement, never the name object.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterPipeStmt extends TCustomSqlStatement {
    private TObjectName pipeName;



    public TAlterPipeStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterPipe;
    }

    public void setPipeName(TObjectName pipeName) {
        this.pipeName = pipeName;
    }

    public TObjectName getPipeName() {
        return pipeName;
    }

    public int doParseStatement(TCustomSqlStatement psql){
        // A missing tree gives -1 before the parent parse runs, so pipeName keeps any value set
        // through setPipeName.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        // A null node1 leaves pipeName null; a node of another type throws ClassCastException.
        pipeName = (TObjectName)node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * The pipe name is not passed to the visitor here either.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }
}
