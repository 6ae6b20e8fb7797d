/*
 * Runs one shared check over many vendor statements whose names sit in the first and second slots
 * of a TDummy root. Each statement must return -1 before a root is set. After the root is set it
 * must return 0 and hand back node1, and, where a second getter is given, node2, by identity.
 * Getters are passed as method references so one helper serves every statement type. Each
 * assertion carries the class's simple name so a failure shows which statement broke.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.stmt.snowflake.*;
import evriro.gsqlparser.stmt.vertica.*;
import org.junit.jupiter.api.Test;

import java.util.function.Function;

import static evriro.gsqlparser.EDbVendor.dbvoracle;
import static evriro.gsqlparser.EDbVendor.dbvsnowflake;
import static evriro.gsqlparser.EDbVendor.dbvvertica;
import static evriro.gsqlparser.Trees.constant;
import static evriro.gsqlparser.Trees.dummy;
import static evriro.gsqlparser.Trees.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * The statements that read their names from node1 and node2 of a TDummy root.
 */
class NameStatementsTest {

    /**
     * One-name form: it passes null for both the second getter and the node, so node2 of the root
     * is null and only the first name is checked.
     */
    private static <S extends TCustomSqlStatement> void check(S stmt, Function<S, Object> first) {
        check(stmt, first, null, null);
    }

    private static <S extends TCustomSqlStatement> void check(S stmt, Function<S, Object> first,
                                                              Function<S, Object> second, TParseTreeNode node2) {
        String what = stmt.getClass().getSimpleName();
        // This runs first, while rootNode is still unset, and must return -1; the root is assigned
        // only afterwards.
        assertEquals(-1, stmt.doParseStatement(null), what);
        // node1 is always a fresh name n1. node2 is whatever the caller supplies, which need not
        // be a name.
        TDummy root = dummy(name("n1"), node2);
        stmt.rootNode = root;
        assertEquals(0, stmt.doParseStatement(null), what);
        assertSame(root.node1, first.apply(stmt), what);
        // Skipped for one-name statements, whose node2 is null.
        if (second != null) {
            assertSame(node2, second.apply(stmt), what);
        }
    }

    @Test
    void snowflakeStatementsTakeTheirNames() {
        check(new TAlterNetworkPolicyStmt(dbvsnowflake), TAlterNetworkPolicyStmt::getNetworkPolicyName);
        check(new TAlterPipeStmt(dbvsnowflake), TAlterPipeStmt::getPipeName);
        check(new TAlterResourceMonitorStmt(dbvsnowflake), TAlterResourceMonitorStmt::getResourceMonitorName);
        check(new TAlterShareStmt(dbvsnowflake), TAlterShareStmt::getShareName);
        check(new TAlterStageStmt(dbvsnowflake), TAlterStageStmt::getStageName);
        check(new TAlterTaskStmt(dbvsnowflake), TAlterTaskStmt::getTaskName);
        // Statements that can rename get a second name n2 and must return it from their new-name
        // getter.
        check(new TAlterWarehouseStmt(dbvsnowflake), TAlterWarehouseStmt::getWarehouseName,
                TAlterWarehouseStmt::getNewWarehouseName, name("n2"));
        check(new TCreateNetworkPolicyStmt(dbvsnowflake), TCreateNetworkPolicyStmt::getNetworkPolicyName);
        check(new TCreateResourceMonitorStmt(dbvsnowflake), TCreateResourceMonitorStmt::getResourceMonitorName);
        check(new TCreateShareStmt(dbvsnowflake), TCreateShareStmt::getShareName);
        check(new TCreateWarehouseStmt(dbvsnowflake), TCreateWarehouseStmt::getWarehouseName);
    }

    @Test
    void verticaStatementsTakeTheirNames() {
        check(new TAlterNetworkInterface(dbvvertica), TAlterNetworkInterface::getNetworkInterfaceName,
                TAlterNetworkInterface::getNewNetworkInterfaceName, name("n2"));
        check(new TAlterProfile(dbvvertica), TAlterProfile::getProfileName, TAlterProfile::getNewProfileName, name("n2"));
        check(new TAlterProjectionRename(dbvvertica), TAlterProjectionRename::getProjectionName,
                TAlterProjectionRename::getNewProjectionName, name("n2"));
        check(new TAlterResourcePool(dbvvertica), TAlterResourcePool::getResourcePoolName);
        check(new TAlterSubnet(dbvvertica), TAlterSubnet::getSubnetName, TAlterSubnet::getNewSubnetName, name("n2"));
        check(new TCreateAuthentication(dbvvertica), TCreateAuthentication::getAuthMethodName);
        check(new TCreateFaultGroup(dbvvertica), TCreateFaultGroup::getFaultGroupName);
        check(new TCreateHCatalogSchema(dbvvertica), TCreateHCatalogSchema::getSchemaName);
        // Here node2 is a constant rather than a name, showing the second slot is returned as
        // given whatever its node type.
        check(new TCreateSubnet(dbvvertica), TCreateSubnet::getSubnetName, TCreateSubnet::getSubnetPrefix, constant("'10.0.0.0'"));
        check(new TDropAccessPolicy(dbvvertica), TDropAccessPolicy::getTableName, TDropAccessPolicy::getColumnName, name("n2"));
        check(new TDropAggregateFunction(dbvvertica), TDropAggregateFunction::getFunctionName);
        check(new TDropAuthentication(dbvvertica), TDropAuthentication::getMethodName);
        check(new TDropFaultGroup(dbvvertica), TDropFaultGroup::getGroupName);
        check(new TDropNetworkInterface(dbvvertica), TDropNetworkInterface::getNetworkInterfaceName);
        check(new TDropResourcePool(dbvvertica), TDropResourcePool::getPoolName);
        check(new TDropSubnet(dbvvertica), TDropSubnet::getSubnetName);
        check(new TDropTextIndex(dbvvertica), TDropTextIndex::getIndexTableName);
        check(new TDropTransformFunction(dbvvertica), TDropTransformFunction::getTransformFunctionName);
        // TVerticaSetStmt and TVerticaShow are checked through getSubnetName, the getter they
        // expose for node1.
        check(new TVerticaSetStmt(dbvvertica), TVerticaSetStmt::getSubnetName);
        check(new TVerticaShow(dbvvertica), TVerticaShow::getSubnetName);
    }

    @Test
    void packageRoleAndUserStatementsTakeTheirNames() {
        check(new TAlterPackageStmt(dbvoracle), TAlterPackageStmt::getPackageName);
        check(new TAlterRoleStmt(dbvoracle), TAlterRoleStmt::getRoleName, TAlterRoleStmt::getNewRoleName, name("n2"));
        check(new TAlterUserStmt(dbvoracle), TAlterUserStmt::getUserName);
    }
}
