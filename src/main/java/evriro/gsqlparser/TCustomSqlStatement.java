/*
 * Holds what every statement shares: its vendor, the root node the parser attaches, its parent
 * statement and a stack of variable frames. Before doParseStatement runs, or when it was given
 * null, the statement counts as top-level and getFrameStack returns its own stack.
 */
package evriro.gsqlparser;

import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.nodes.TParseTreeNode;

import java.util.Stack;

/**
 * Base of every statement. The parser sets rootNode, then doParseStatement takes the statement's
 * parts from it.
 */
public abstract class TCustomSqlStatement extends TParseTreeNode {
    public ESqlStatementType sqlstatementtype;
    public TParseTreeNode rootNode;
    protected EDbVendor dbvendor;
    private TCustomSqlStatement parentStmt;
    private final Stack<TFrame> frameStack = new Stack<>();

    public TCustomSqlStatement(EDbVendor dbvendor) {
        this.dbvendor = dbvendor;
    }

    /**
     * Records psql, which may be null, as the parent statement.
     */
    public int doParseStatement(TCustomSqlStatement psql) {
        parentStmt = psql;
        return 0;
    }

    public TCustomSqlStatement getParentStmt() {
        return parentStmt;
    }

    /**
     * The parent's frames when there is a parent, so a nested statement sees the variables of the
     * blocks around it; else this statement's own.
     */
    public Stack<TFrame> getFrameStack() {
        // The call recurses through the parents, so every statement of a nested chain shares the
        // outermost statement's stack.
        return parentStmt != null ? parentStmt.getFrameStack() : frameStack;
    }
}
