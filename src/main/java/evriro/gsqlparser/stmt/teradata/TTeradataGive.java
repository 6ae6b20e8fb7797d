/*
 * Holds db_or_user_name and recipient_name of a Teradata GIVE statement, both read from a
 * TTeradataGiveSqlNode root during doParseStatement. The getters return null until that parse, or
 * until the setters are called. A later parse replaces any values set through the setters.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.teradata.TTeradataGiveSqlNode;

public class TTeradataGive extends TCustomSqlStatement {
    private TObjectName db_or_user_name;
    private TObjectName recipient_name;

    public TTeradataGive(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatagive;
    }

    public TObjectName getDb_or_user_name() {
        return db_or_user_name;
    }

    public TObjectName getRecipient_name() {
        return recipient_name;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // A missing root node yields -1 and both fields keep their previous values.
        if (rootNode == null) {
            return -1;
        }
        super.doParseStatement(psql);
        // The root is cast once for each field; a root of any other node type throws
        // ClassCastException.
        db_or_user_name = ((TTeradataGiveSqlNode) rootNode).getDb_or_user_name();
        recipient_name = ((TTeradataGiveSqlNode) rootNode).getRecipient_name();
        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Same as accept: neither name is visited as a child.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void setDb_or_user_name(TObjectName db_or_user_name) {
        this.db_or_user_name = db_or_user_name;
    }

    public void setRecipient_name(TObjectName recipient_name) {
        this.recipient_name = recipient_name;
    }
}
