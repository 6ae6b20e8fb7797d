/*
 * Exercises the alter statements by giving each a hand-built root node and calling
 * doParseStatement with null. It then checks that the getters hand back the very node objects that
 * were put in. A return of 0 marks a successful parse. Several cases check that a field unrelated
 * to the chosen action stays null. Others check that the named object gets its EDbObjectType set
 * during the parse.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EAlterViewOption;
import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TAlterFunctionSqlNode;
import evriro.gsqlparser.nodes.TAlterProcedureSqlNode;
import evriro.gsqlparser.nodes.TAlterSessionSqlNode;
import evriro.gsqlparser.nodes.TAlterTypeOption;
import evriro.gsqlparser.nodes.TAlterTypeSqlNode;
import evriro.gsqlparser.nodes.TAlterViewSqlNode;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.stmt.redshift.EAlterGroup;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;

import static evriro.gsqlparser.EDbVendor.dbvoracle;
import static evriro.gsqlparser.EDbVendor.dbvpostgresql;
import static evriro.gsqlparser.EDbVendor.dbvredshift;
import static evriro.gsqlparser.EDbVendor.dbvsnowflake;
import static evriro.gsqlparser.Trees.dummy;
import static evriro.gsqlparser.Trees.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class AlterStatementsTest {

    /**
     * Builds an alter-function statement on a function named f for the given action, with value as
     * the only operand. It parses the statement and checks the outcome every action shares.
     * Callers then inspect the getter that belongs to their action.
     */
    private static TAlterFunctionStmt alterFunction(TAlterFunctionStmt.AlterType type, TObjectName value) {
        TAlterFunctionSqlNode node = new TAlterFunctionSqlNode();
        node.init(type, name("f"), null, value);
        TAlterFunctionStmt stmt = new TAlterFunctionStmt(dbvpostgresql);
        stmt.rootNode = node;
        assertEquals(0, stmt.doParseStatement(null));
        // The parse tags the function name as a function object, whatever the action.
        assertEquals(EDbObjectType.function, stmt.getFunctionName().getDbObjectType());
        assertEquals(type, stmt.getAlterType());
        return stmt;
    }

    @Test
    void alterFunctionAndProcedure() {
        TObjectName value = name("v");
        // The same value object fills ownerName only for ownerTo and newFunctionName only for
        // renameTo. setSchema leaves ownerName null, so which getter is filled depends on the
        // action, not on the operand.
        assertSame(value, alterFunction(TAlterFunctionStmt.AlterType.ownerTo, value).getOwnerName());
        assertNull(alterFunction(TAlterFunctionStmt.AlterType.setSchema, value).getOwnerName());
        assertSame(value, alterFunction(TAlterFunctionStmt.AlterType.renameTo, value).getNewFunctionName());

        TAlterProcedureSqlNode node = new TAlterProcedureSqlNode();
        TObjectName proc = name("p");
        node.init(TAlterProcedureStmt.AlterType.recompile, proc);
        TAlterProcedureStmt stmt = new TAlterProcedureStmt(dbvoracle);
        stmt.rootNode = node;
        assertEquals(0, stmt.doParseStatement(null));
        assertSame(proc, stmt.getProcedureName());
        assertEquals(TAlterProcedureStmt.AlterType.recompile, stmt.getAlterType());
        // The procedure name is marked as a procedure on the same object the getter returns.
        assertEquals(EDbObjectType.procedure, proc.getDbObjectType());
    }

    @Test
    void alterGroupByAction() {
        TObjectNameList users = new TObjectNameList();
        TObjectName newName = name("g2");
        EAlterGroup[] expected = {EAlterGroup.eagAddUser, EAlterGroup.eagDropUser, EAlterGroup.eagRename};
        // Actions 1, 2 and 3 in int1 map to add user, drop user and rename, looked up as
        // expected[action - 1].
        for (int action = 1; action <= 3; action++) {
            // A fresh root is built on each pass because int1 changes. users and newName are
            // shared across all passes.
            TDummy root = dummy(name("g"), newName);
            root.int1 = action;
            root.list1 = users;
            TAlterGroup stmt = new TAlterGroup(dbvredshift);
            stmt.rootNode = root;
            assertEquals(0, stmt.doParseStatement(null));
            assertSame(root.node1, stmt.getGroupName());
            assertEquals(expected[action - 1], stmt.getAlterGroupType());
            // Actions 1 and 2 expose the user list and leave the new name null; action 3 is the
            // reverse. For example, action 3 gives getUserList null and getNewGroupName newName.
            assertSame(action < 3 ? users : null, stmt.getUserList());
            assertSame(action == 3 ? newName : null, stmt.getNewGroupName());
        }
    }

    @Test
    void alterMaterializedViewFromEitherRoot() {
        TAlterMaterializedViewStmt plain = new TAlterMaterializedViewStmt(dbvsnowflake);
        TObjectName mv = name("mv");
        // A plain TDummy root yields only the view name. With node2 null, no alter option is set.
        plain.rootNode = dummy(mv, null);
        assertEquals(0, plain.doParseStatement(null));
        assertSame(mv, plain.getMaterializedViewName());
        assertNull(plain.getAlterViewOption());

        TAlterViewSqlNode comment = new TAlterViewSqlNode();
        comment.init(mv, EAlterViewOption.comment, new TSourceToken("'daily'"));
        TAlterMaterializedViewStmt commented = new TAlterMaterializedViewStmt(dbvsnowflake);
        commented.rootNode = comment;
        commented.doParseStatement(null);
        assertEquals(EAlterViewOption.comment, commented.getAlterViewOption());
        // The comment comes back as the token's text with its quotes kept, and no new name is set.
        assertEquals("'daily'", commented.getComment());
        assertNull(commented.getNewViewName());

        TAlterViewSqlNode rename = new TAlterViewSqlNode();
        TObjectName mv2 = name("mv2");
        // For rename, the view name and the new name are distinct objects, both read from the same
        // TAlterViewSqlNode.
        rename.init(mv, EAlterViewOption.rename, mv2);
        TAlterMaterializedViewStmt renamed = new TAlterMaterializedViewStmt(dbvsnowflake);
        renamed.rootNode = rename;
        renamed.doParseStatement(null);
        assertSame(mv, renamed.getMaterializedViewName());
        assertSame(mv2, renamed.getNewViewName());
    }

    @Test
    void alterSessionAndType() {
        TAlterSessionSqlNode unset = new TAlterSessionSqlNode();
        unset.init(TAlterSessionStatement.AlterSessionType.UNSET);
        TAlterSessionStatement session = new TAlterSessionStatement(dbvsnowflake);
        session.rootNode = unset;
        assertEquals(0, session.doParseStatement(null));
        assertEquals(TAlterSessionStatement.AlterSessionType.UNSET, session.getType());
        TAlterSessionStatement other = new TAlterSessionStatement(dbvsnowflake);
        // A root that is not a TAlterSessionSqlNode still parses with result 0 and leaves the type
        // at SET.
        other.rootNode = new TDummy();
        assertEquals(0, other.doParseStatement(null));
        assertEquals(TAlterSessionStatement.AlterSessionType.SET, other.getType());

        TAlterTypeSqlNode node = new TAlterTypeSqlNode();
        TObjectName type = name("t");
        ArrayList<TAlterTypeOption> options = new ArrayList<>();
        node.init(type, options);
        TAlterTypeStatement stmt = new TAlterTypeStatement(dbvoracle);
        stmt.rootNode = node;
        assertEquals(0, stmt.doParseStatement(null));
        assertSame(type, stmt.getTypeName());
        assertEquals(EDbObjectType.type, type.getDbObjectType());
        // The option list returned is the very list passed to init.
        assertSame(options, stmt.getAlterTypeOptionList());
    }
}
