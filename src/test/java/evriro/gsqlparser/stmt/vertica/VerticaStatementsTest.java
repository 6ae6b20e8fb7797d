/*
 * Unit tests for Vertica statement classes that are built straight from hand-made parse nodes,
 * with no SQL text. Each test fills a node with `init`, assigns it to a fresh statement's
 * `rootNode`, calls `doParseStatement(null)`, and checks that the getters return the very
 * instances passed in. Access-policy tests also check the predicate's clause location. Export
 * tests cover the two shapes of the export node: one with a select and one with a source table.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TNameValuePair;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterAccessPolicySqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterAuthenticationSqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterFaultGroupSqlNode;
import evriro.gsqlparser.nodes.vertica.TAlterNodeSqlNode;
import evriro.gsqlparser.nodes.vertica.TCreateAccessPolicySqlNode;
import evriro.gsqlparser.nodes.vertica.TExportToVerticaSqlNode;
import org.junit.jupiter.api.Test;

import static evriro.gsqlparser.EDbVendor.dbvvertica;
import static evriro.gsqlparser.Trees.constExpr;
import static evriro.gsqlparser.Trees.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class VerticaStatementsTest {

    @Test
    void accessPoliciesParseTheirPredicate() {
        TObjectName table = name("customers");
        TObjectName column = name("ssn");
        TExpression create = constExpr("'***'");
        TCreateAccessPolicySqlNode createNode = new TCreateAccessPolicySqlNode();
        createNode.init(table, column, create);
        TCreateAccessPolicy created = new TCreateAccessPolicy(dbvvertica);
        // Setting `rootNode` directly skips tokenizing and syntax parsing, so `doParseStatement`
        // runs only on the prebuilt node; it must run after this assignment.
        created.rootNode = createNode;
        // A null argument is accepted here, and a zero return is the success code the test
        // requires.
        assertEquals(0, created.doParseStatement(null));
        assertSame(table, created.getTableName());
        assertSame(column, created.getColumnName());
        assertSame(create, created.getExpr());
        // The predicate expression keeps `ESqlClause.unknown` after parsing, so no clause location
        // is stamped on it.
        assertEquals(ESqlClause.unknown, create.getLocation());

        TExpression alter = constExpr("'xxx'");
        TAlterAccessPolicySqlNode alterNode = new TAlterAccessPolicySqlNode();
        alterNode.init(table, column, alter);
        TAlterAccessPolicy altered = new TAlterAccessPolicy(dbvvertica);
        altered.rootNode = alterNode;
        assertEquals(0, altered.doParseStatement(null));
        assertSame(table, altered.getTableName());
        assertSame(column, altered.getColumnName());
        assertSame(alter, altered.getExpr());
        assertEquals(ESqlClause.unknown, alter.getLocation());
    }

    @Test
    void alterAuthenticationFaultGroupAndNode() {
        TAlterAuthenticationSqlNode authNode = new TAlterAuthenticationSqlNode();
        TObjectName method = name("v_ldap");
        TObjectName renamed = name("v_ldap2");
        // An empty parameter list is enough, since only identity is checked; the statement returns
        // the same list instance rather than a copy.
        TPTNodeList<TNameValuePair> params = new TPTNodeList<>();
        TExpression priority = constExpr("5");
        // The arguments are the method name, the new method name, the SET parameters and the
        // priority, in that order, matching the four getters checked below.
        authNode.init(method, renamed, params, priority);
        TAlterAuthentication auth = new TAlterAuthentication(dbvvertica);
        auth.rootNode = authNode;
        assertEquals(0, auth.doParseStatement(null));
        assertSame(method, auth.getMethodName());
        assertSame(renamed, auth.getNewMethodName());
        assertSame(params, auth.getSetParams());
        assertSame(priority, auth.getPriorityValue());

        TAlterFaultGroupSqlNode groupNode = new TAlterFaultGroupSqlNode();
        TObjectName group = name("fg1");
        groupNode.init(group);
        TAlterFaultGroup faultGroup = new TAlterFaultGroup(dbvvertica);
        faultGroup.rootNode = groupNode;
        assertEquals(0, faultGroup.doParseStatement(null));
        assertSame(group, faultGroup.getFaultGroupName());

        TAlterNodeSqlNode nodeNode = new TAlterNodeSqlNode();
        TObjectName node = name("v_db_node0001");
        nodeNode.init(node);
        TAlterNode alterNode = new TAlterNode(dbvvertica);
        alterNode.rootNode = nodeNode;
        assertEquals(0, alterNode.doParseStatement(null));
        assertSame(node, alterNode.getNodeName());
    }

    @Test
    void exportToVerticaWithAndWithoutSelect() {
        TObjectName dest = name("remote.public.t");
        TObjectNameList destColumns = new TObjectNameList();
        TSelectSqlNode select = new TSelectSqlNode();
        TExportToVerticaSqlNode asSelect = new TExportToVerticaSqlNode();
        // The third slot holds a select node here, and the source column list is null because
        // there is no source table.
        asSelect.init(dest, destColumns, select, null);
        TExportToVertica exported = new TExportToVertica(dbvvertica);
        exported.rootNode = asSelect;
        assertEquals(0, exported.doParseStatement(null));
        assertSame(dest, exported.getDestTableName());
        assertSame(destColumns, exported.getDestColumnList());
        // The statement wraps the select node in a nested select statement whose `rootNode` is
        // that same node instance.
        assertSame(select, exported.getSelectSqlStatement().rootNode);
        // The nested select records the export as its parent, so a tree walk can climb from the
        // query back to the export.
        assertSame(exported, exported.getSelectSqlStatement().getParentStmt());
        assertNull(exported.getSourceTableName());

        TObjectName source = name("t");
        TObjectNameList sourceColumns = new TObjectNameList();
        TExportToVerticaSqlNode fromTable = new TExportToVerticaSqlNode();
        // The third slot now holds a table name instead of a select, and the destination column
        // list is left null.
        fromTable.init(dest, null, source, sourceColumns);
        TExportToVertica copied = new TExportToVertica(dbvvertica);
        copied.rootNode = fromTable;
        assertEquals(0, copied.doParseStatement(null));
        assertSame(source, copied.getSourceTableName());
        assertSame(sourceColumns, copied.getSourceColumnList());
        // With a source table given, no nested select statement is created, so this getter returns
        // null.
        assertNull(copied.getSelectSqlStatement());
    }
}
