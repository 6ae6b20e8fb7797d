package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

/**
 * Reads the profile name and the new name from a generic TDummy node during parsing.
 */
public class TAlterProfile extends TCustomSqlStatement {
    private TObjectName profileName;
    private TObjectName newProfileName;

    public TAlterProfile(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterProfile;
    }

    public TObjectName getProfileName() {
        return profileName;
    }

    public TObjectName getNewProfileName() {
        return newProfileName;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Returns -1 and skips the base parse when there is no parse node.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TDummy node = (TDummy) rootNode;
        // node1 is the profile name and node2 the new one; any other type throws
        // ClassCastException.
        profileName = (TObjectName) node.node1;
        newProfileName = (TObjectName) node.node2;
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
