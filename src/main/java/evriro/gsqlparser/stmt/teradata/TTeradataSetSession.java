/*
 * Records which kind of Teradata SET SESSION statement was parsed and, for the database kind, its
 * database name, both taken from a TSetSessionSqlNode root in doParseStatement. Callers should
 * read getSetSessionType first, because getDatabaseName is only filled for the database kind.
 */
package evriro.gsqlparser.stmt.teradata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.teradata.TSetSessionSqlNode;

public class TTeradataSetSession extends TCustomSqlStatement {
    public ESetSessionType getSetSessionType() {
        return setSessionType;
    }

    /**
     * database is the only kind that fills databaseName; unknown covers every form without its own
     * branch below.
     */
    public enum ESetSessionType{
        unknown,
        database
    }

    private ESetSessionType setSessionType;

    public TObjectName getDatabaseName() {
        return databaseName;
    }

    private TObjectName databaseName;
    public TTeradataSetSession(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstteradatasetsession;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) {
            return -1;
        }
        super.doParseStatement(psql);

        // The cast throws ClassCastException if the root is not a TSetSessionSqlNode.
        TSetSessionSqlNode setSessionSqlNode = (TSetSessionSqlNode)rootNode;
        setSessionType = setSessionSqlNode.getSetSessionType();

        // Only the database case copies a name. For unknown the field keeps whatever it held,
        // which is null on a freshly built statement.
        switch (setSessionType){
            case database:
                databaseName = setSessionSqlNode.getDatabaseName();
                break;
        }

        return 0;
    }

    /**
     * The visitor sees only this statement, not the database name.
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
