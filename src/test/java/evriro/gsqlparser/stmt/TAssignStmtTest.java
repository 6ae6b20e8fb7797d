/*
 * Covers how an assignment statement resolves its left side against variables declared in frames
 * on its frame stack. It also covers how the variable, cursor and resultset forms expose their
 * parts after doParseStatement. The declare helper pushes one frame per call, so a later
 * declaration shadows an earlier one with the same name. The last test redirects System.err to
 * capture the message printed when the value is missing.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import static evriro.gsqlparser.Trees.constExpr;
import static evriro.gsqlparser.Trees.name;
import static evriro.gsqlparser.Trees.nameExpr;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class TAssignStmtTest {

    /**
     * Each call pushes a new TFrame holding one variable and returns that variable for later
     * assertions.
     */
    private static TVariable declare(TAssignStmt stmt, String name) {
        TFrame frame = new TFrame();
        TVariable variable = new TVariable(name);
        frame.addVariable(variable);
        stmt.getFrameStack().push(frame);
        return variable;
    }

    @Test
    void normalAssignmentStoresTheValueOnTheDeclaredVariable() {
        TExpression value = constExpr("42");
        value.getStartToken().lineNo = 3;
        value.getStartToken().columnNo = 9;
        TExpression left = nameExpr("V_TOTAL");
        TAssignStmt stmt = new TAssignStmt(left, value);
        // The variable is declared in lower case while the left side is upper case, so the match
        // must ignore case.
        TVariable total = declare(stmt, "v_total");

        assertEquals(0, stmt.doParseStatement(null));
        assertEquals("42", total.getVariableStr());
        assertEquals(3, total.getLineNo());
        assertEquals(9, total.getColumnNo());
        assertEquals(ESqlClause.spAssignValue, left.getLocation());
        assertEquals(ESqlClause.spAssignValue, value.getLocation());
    }

    @Test
    void valueNamingADeclaredVariableGivesThatVariablesValue() {
        TAssignStmt stmt = new TAssignStmt(nameExpr("v_b"), nameExpr("v_a"));
        TVariable outerB = declare(stmt, "v_b");
        declare(stmt, "v_a").setVariableStr("7");
        // Frames are pushed as v_b, then v_a holding 7, then v_b again. v_a resolves to 7, and
        // only the innermost v_b, pushed last, receives it; the outer v_b stays null.
        TVariable innerB = declare(stmt, "v_b");

        stmt.doParseStatement(null);
        assertEquals("7", innerB.getVariableStr());
        assertNull(outerB.getVariableStr());
    }

    @Test
    void undeclaredLeftSideLeavesTheFramesAlone() {
        TAssignStmt stmt = new TAssignStmt(nameExpr("v_x"), constExpr("1"));
        TVariable other = declare(stmt, "v_y");
        // v_x has no declaration, yet parsing still returns 0 and v_y is left untouched.
        assertEquals(0, stmt.doParseStatement(null));
        assertNull(other.getVariableStr());
    }

    @Test
    void variableCursorAndResultsetForms() {
        TAssignStmt variable = new TAssignStmt();
        TObjectName v = name("v");
        TExpression value = constExpr("1");
        variable.init(TAssignStmt.AssignType.variableAssignment, v, value);
        assertEquals(0, variable.doParseStatement(null));
        assertSame(v, variable.getVariableName());
        assertEquals(ESqlClause.spAssignValue, value.getLocation());

        TAssignStmt cursor = new TAssignStmt();
        TSelectSqlNode select = new TSelectSqlNode();
        cursor.init(TAssignStmt.AssignType.cursorAssignment, name("c"), select);
        // A frame is pushed before parsing so the check below can confirm the subquery shares this
        // same stack object.
        declare(cursor, "v_in_block");
        assertEquals(0, cursor.doParseStatement(null));
        TSelectSqlStatement query = cursor.getQuery();
        // The select node becomes the root of a new select statement whose parent is the
        // assignment.
        assertSame(select, query.rootNode);
        assertSame(cursor, query.getParentStmt());
        assertSame(cursor.getFrameStack(), query.getFrameStack());

        TAssignStmt resultset = new TAssignStmt();
        TObjectName rs = name("rs");
        resultset.init(TAssignStmt.AssignType.resultsetAssignment, name("v"), rs);
        assertEquals(0, resultset.doParseStatement(null));
        assertSame(rs, resultset.getResultsetName());
        // The resultset form builds no query.
        assertNull(resultset.getQuery());
    }

    @Test
    void visitWithoutValueLogsAndCompletes() {
        TAssignStmt stmt = new TAssignStmt();
        stmt.init(nameExpr("v"), null);
        List<TParseTreeNode> left = new ArrayList<>();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            stmt.acceptChildren(new TParseTreeVisitor() {
                @Override
                public void postVisit(TParseTreeNode node) {
                    left.add(node);
                }
            });
        } finally {
            // System.err is restored in finally, so a failing walk does not leave it redirected
            // for later tests.
            System.setErr(err);
        }
        // The walk still completes: the statement is the last node postVisited, after its
        // children.
        assertSame(stmt, left.get(left.size() - 1));
        // The output is trimmed so the line ending printed after the message does not matter.
        assertEquals("Value expression in assign statement is not specified", log.toString().trim());
    }
}
