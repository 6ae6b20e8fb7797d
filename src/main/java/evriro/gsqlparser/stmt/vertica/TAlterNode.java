/*
 * Holds the node name of a Vertica ALTER NODE statement, copied from a TAlterNodeSqlNode root
 * during doParseStatement. getNodeName returns null until then.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.vertica.TAlterNodeSqlNode;

public class TAlterNode extends TCustomSqlStatement {
    private TObjectName nodeName;

    public TAlterNode(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterNode;
    }

    public TObjectName getNodeName() {
        return nodeName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root node this returns -1 and base parsing does not run.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TAlterNodeSqlNode node = (TAlterNodeSqlNode) rootNode;
        nodeName = node.getNodeName();
        return 0;
    }

    /**
     * The node name is not visited; the visitor sees only this statement.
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
