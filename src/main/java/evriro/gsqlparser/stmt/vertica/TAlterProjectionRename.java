/*
 * Holds the old and new projection names of a Vertica projection rename, read from node1 and node2
 * of a generic TDummy root in doParseStatement. Its statement type is sstAlterProjection, not a
 * type specific to renaming.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterProjectionRename extends TCustomSqlStatement {
    private TObjectName projectionName;
    private TObjectName newProjectionName;

    public TAlterProjectionRename(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterProjection;
    }

    public TObjectName getProjectionName() {
        return projectionName;
    }

    public TObjectName getNewProjectionName() {
        return newProjectionName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        // A null slot gives a null name without error; a slot that is not a TObjectName throws
        // ClassCastException.
        projectionName = (TObjectName) node.node1;
        newProjectionName = (TObjectName) node.node2;
        return 0;
    }

    /**
     * Neither projection name reaches the visitor.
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
