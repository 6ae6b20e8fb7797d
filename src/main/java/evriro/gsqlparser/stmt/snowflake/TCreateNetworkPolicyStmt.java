package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Holds CREATE NETWORK POLICY; only the policy name is read from the parse tree.
 */
public class TCreateNetworkPolicyStmt extends TCustomSqlStatement {
    private TObjectName networkPolicyName;

    public void setNetworkPolicyName(TObjectName networkPolicyName) {
        this.networkPolicyName = networkPolicyName;
    }

    public TObjectName getNetworkPolicyName() {
        return networkPolicyName;
    }

    public TCreateNetworkPolicyStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateNetworkPolicy;
    }

    /**
     * Returns -1 and leaves the name unset when there is no tree. Otherwise rootNode must be a
     * TDummy with the name in node1, or the casts throw.
     */
    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy)rootNode;
        networkPolicyName = (TObjectName)node.node1;
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Visits this node alone; the policy name is not walked.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        v.postVisit(this);
    }


}
