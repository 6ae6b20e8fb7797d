/*
 * Checks that TTeradataGive, TTeradataSetSession and TInsertBulk copy nodes out of their SqlNode
 * roots during doParseStatement. The copied objects are checked by identity. Each case sets
 * rootNode directly and expects a return of 0.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.sybase.TInsertBulkSqlNode;
import evriro.gsqlparser.nodes.teradata.TSetSessionSqlNode;
import evriro.gsqlparser.nodes.teradata.TTeradataGiveSqlNode;
import evriro.gsqlparser.stmt.sybase.TInsertBulk;
import evriro.gsqlparser.stmt.teradata.TTeradataGive;
import evriro.gsqlparser.stmt.teradata.TTeradataSetSession;
import org.junit.jupiter.api.Test;

import static evriro.gsqlparser.EDbVendor.dbvsybase;
import static evriro.gsqlparser.EDbVendor.dbvteradata;
import static evriro.gsqlparser.Trees.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class TeradataSybaseStatementsTest {

    @Test
    void teradataGiveAndSetSession() {
        TTeradataGiveSqlNode giveNode = new TTeradataGiveSqlNode();
        TObjectName db = name("finance");
        TObjectName recipient = name("admin");
        giveNode.init(db, recipient);
        TTeradataGive give = new TTeradataGive(dbvteradata);
        give.rootNode = giveNode;
        assertEquals(0, give.doParseStatement(null));
        // Both names are handed back as the same objects given to init: the first as the database
        // or user, the second as the recipient.
        assertSame(db, give.getDb_or_user_name());
        assertSame(recipient, give.getRecipient_name());

        TSetSessionSqlNode databaseNode = new TSetSessionSqlNode();
        databaseNode.init(TTeradataSetSession.ESetSessionType.database, db);
        TTeradataSetSession database = new TTeradataSetSession(dbvteradata);
        database.rootNode = databaseNode;
        assertEquals(0, database.doParseStatement(null));
        assertEquals(TTeradataSetSession.ESetSessionType.database, database.getSetSessionType());
        assertSame(db, database.getDatabaseName());

        TSetSessionSqlNode unknownNode = new TSetSessionSqlNode();
        unknownNode.init(TTeradataSetSession.ESetSessionType.unknown, db);
        TTeradataSetSession unknown = new TTeradataSetSession(dbvteradata);
        unknown.rootNode = unknownNode;
        assertEquals(0, unknown.doParseStatement(null));
        // With the unknown session type, the same db name is not taken, so getDatabaseName is
        // null. Only the database type fills it.
        assertNull(unknown.getDatabaseName());
    }

    @Test
    void sybaseInsertBulk() {
        TInsertBulkSqlNode node = new TInsertBulkSqlNode();
        // The name with two dots is passed through as one object, and the test checks only that
        // the same object comes back.
        TObjectName table = name("pubs2..authors");
        node.init(table);
        TInsertBulk stmt = new TInsertBulk(dbvsybase);
        stmt.rootNode = node;
        assertEquals(0, stmt.doParseStatement(null));
        assertSame(table, stmt.getTableName());
    }
}
