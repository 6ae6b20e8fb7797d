/*
 * Records which SET SESSION form was parsed and, for the database form, the database name; the
 * two-argument init stores both as given and the getters return them.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.stmt.teradata.TTeradataSetSession;

/**
 * Parse node for Teradata SET SESSION.
 */
public class TSetSessionSqlNode extends TParseTreeNode {

    private TTeradataSetSession.ESetSessionType setSessionType;
    private TObjectName databaseName;

    public TTeradataSetSession.ESetSessionType getSetSessionType() {
        return setSessionType;
    }

    public TObjectName getDatabaseName() {
        return databaseName;
    }

    /**
     * The name is the database of SET SESSION DATABASE, and null for other forms.
     */
    public void init(Object type, Object databaseName) {
        // Both are plain casts, so an argument of another type throws ClassCastException and a
        // null stays null.
        this.setSessionType = (TTeradataSetSession.ESetSessionType) type;
        this.databaseName = (TObjectName) databaseName;
    }
}
