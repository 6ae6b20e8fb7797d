/*
 * Wraps a name or constant operand, takes its token span from it, and can evaluate a name to the
 * value of a variable found in a frame stack. init must run before anything else, because the type
 * decides what getObjectOperand returns and acceptChildren descends into the operand. evaluate
 * caches its result in plainText, which getPlainText returns until the next evaluate.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.compiler.TFrame;
import evriro.gsqlparser.compiler.TSymbolTableManager;
import evriro.gsqlparser.compiler.TVariable;

import java.util.Stack;

/**
 * An expression: a name or a constant, chosen by its type.
 */
public class TExpression extends TParseTreeNode {
    private EExpressionType expressionType;
    private TParseTreeNode operand;
    private ESqlClause location;
    private String plainText;

    /**
     * The operand is a TObjectName for simple_object_name_t, a TConstant for simple_constant_t;
     * the expression spans the operand's tokens.
     */
    @Override
    public void init(Object type, Object operand) {
        this.expressionType = (EExpressionType) type;
        this.operand = (TParseTreeNode) operand;
        startToken = this.operand.startToken;
        endToken = this.operand.endToken;
    }

    public EExpressionType getExpressionType() {
        return expressionType;
    }

    /**
     * The name operand, or null for a constant.
     */
    public TObjectName getObjectOperand() {
        // The type check keeps a constant operand from reaching the cast.
        return expressionType == EExpressionType.simple_object_name_t ? (TObjectName) operand : null;
    }

    /**
     * The clause of the last doParse; null before it runs.
     */
    public ESqlClause getLocation() {
        return location;
    }

    @Override
    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
        location = plocation;
    }

    /**
     * A name that the frames declare as a variable with a value evaluates to that value; anything
     * else to its own text.
     */
    public void evaluate(Stack<TFrame> frameStack, TCustomSqlStatement psql) {
        plainText = toString();
        if (expressionType == EExpressionType.simple_object_name_t) {
            // The lookup ignores case, so if the text is WH1, a variable named wh1 matches.
            TVariable variable = TSymbolTableManager.searchSymbolVariable(frameStack, plainText);
            // For example, wh1 declared with value 'x' evaluates to 'x'; declared but never
            // assigned, it stays wh1.
            if (variable != null && variable.getVariableStr() != null) {
                plainText = variable.getVariableStr();
            }
        }
    }

    /**
     * The evaluated value, or the text before evaluate runs.
     */
    public String getPlainText() {
        return plainText != null ? plainText : toString();
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        // The visitor sees the expression before and after everything its operand reports.
        v.preVisit(this);
        operand.acceptChildren(v);
        v.postVisit(this);
    }
}
