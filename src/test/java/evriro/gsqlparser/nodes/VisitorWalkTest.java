/*
 * Checks the order in which nodes report themselves to a Trees.Recorder visitor. accept records
 * only the statement. acceptChildren records the statement first and then the nodes beneath it in
 * a fixed order. Each tree is built by hand with the Trees helpers, so no SQL text is read.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.Trees;
import evriro.gsqlparser.stmt.TAssignStmt;
import evriro.gsqlparser.stmt.snowflake.TCreateFileFormatStmt;
import org.junit.jupiter.api.Test;

import java.util.List;

import static evriro.gsqlparser.Trees.constExpr;
import static evriro.gsqlparser.Trees.dummy;
import static evriro.gsqlparser.Trees.name;
import static evriro.gsqlparser.Trees.nameExpr;
import static org.junit.jupiter.api.Assertions.assertEquals;

class VisitorWalkTest {

    @Test
    void acceptVisitsTheStatementAlone() {
        TAssignStmt stmt = new TAssignStmt(nameExpr("v"), constExpr("1"));
        Trees.Recorder recorder = new Trees.Recorder();
        stmt.accept(recorder);
        assertEquals(List.of(stmt), recorder.visited);
    }

    @Test
    void assignmentChildrenAreVisitedLeftThenValue() {
        TExpression left = nameExpr("v");
        TExpression value = constExpr("1");
        TAssignStmt stmt = new TAssignStmt(left, value);
        Trees.Recorder recorder = new Trees.Recorder();
        stmt.acceptChildren(recorder);
        // Only the first four entries are pinned: the statement, the left expression, its object
        // operand, then the value. The fifth entry is checked by count alone.
        assertEquals(List.of(stmt, left, left.getObjectOperand(), value), recorder.visited.subList(0, 4));
        assertEquals(5, recorder.visited.size());
    }

    @Test
    void createFileFormatVisitsItsName() {
        TCreateFileFormatStmt stmt = new TCreateFileFormatStmt(EDbVendor.dbvsnowflake);
        TObjectName formatName = name("my_csv");
        stmt.rootNode = dummy(formatName, new TDummy());
        // The walk should reach formatName only after doParseStatement has read the dummy root.
        // The bare TDummy in node2 adds no entry, so the list is just the statement and the name.
        stmt.doParseStatement(null);
        Trees.Recorder recorder = new Trees.Recorder();
        stmt.acceptChildren(recorder);
        assertEquals(List.of(stmt, formatName), recorder.visited);
    }
}
