/*
 * Stores the two names of a GIVE statement from the two-argument init: the first argument is the
 * database or user given away, the second the one who receives it.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Parse node for Teradata GIVE db_or_user TO recipient.
 */
public class TTeradataGiveSqlNode extends TParseTreeNode {

    private TObjectName db_or_user_name;
    private TObjectName recipient_name;

    public TObjectName getDb_or_user_name() {
        return db_or_user_name;
    }

    public TObjectName getRecipient_name() {
        return recipient_name;
    }

    public void init(Object db_or_user_name, Object recipient_name) {
        this.db_or_user_name = (TObjectName) db_or_user_name;
        this.recipient_name = (TObjectName) recipient_name;
    }
}
