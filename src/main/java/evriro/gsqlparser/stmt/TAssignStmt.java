/*
 * Models an assignment in one of four forms chosen by AssignType: a plain target set from an
 * expression, a variable set from an expression, a variable bound to a cursor query, or a variable
 * bound to a resultset name. The init overloads fill the fields for a form, and doParseStatement
 * then parses them. For a plain assignment it also updates a matching symbol-table variable with
 * the value's text and position. acceptChildren walks the target and value expressions; accept
 * does not.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TBaseType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.compiler.TSymbolTableManager;
import evriro.gsqlparser.compiler.TVariable;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TSelectSqlNode;

public class TAssignStmt extends TCustomSqlStatement {

    public enum AssignType {
        normal, variableAssignment, cursorAssignment, resultsetAssignment;
    }

    /**
     * Starts as normal, so statements built through the constructors or the two-argument init are
     * parsed as plain assignments.
     */
    private AssignType assignType = AssignType.normal;

    /**
     * Raw select node stored by init for cursorAssignment; doParseStatement wraps it in query.
     */
    private TSelectSqlNode queryNode;
    private TSelectSqlStatement query;

    public TSelectSqlStatement getQuery() {
        return query;
    }

    public AssignType getAssignType() {
        return assignType;
    }

    public TObjectName getResultsetName() {
        return resultsetName;
    }

    public TObjectName getVariableName() {
        return variableName;
    }

    private TObjectName resultsetName;
    private TObjectName variableName;

    /**
     * Defaults to the Oracle vendor.
     */
    public TAssignStmt() {
        this(EDbVendor.dbvoracle);
    }

    /**
     * Also uses the Oracle vendor and fills left and expression directly, leaving the form as
     * normal.
     */
    public TAssignStmt(TExpression pLeft, TExpression pExpr) {
        this(EDbVendor.dbvoracle);
        left = pLeft;
        expression = pExpr;
    }

    public TAssignStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sst_assignstmt;
    }

    void buildsql() {

    }

    void clear() {
    }

    String getasprettytext() {
        return "";
    }

    void iterate(TVisitorAbs pvisitor) {
    }

    private TExpression left = null;

    public TExpression getExpression() {
        return expression;
    }

    public TExpression getLeft() {
        return left;
    }

    private TExpression expression = null;

    public void setLeft(TExpression left) {
        this.left = left;
    }

    public void setExpression(TExpression expression) {
        this.expression = expression;
    }

    /**
     * A TObjectName target fills variableName, a TExpression target fills left, and any other
     * target is ignored. value must be a TExpression or null, or the cast throws. assignType is
     * left unchanged.
     */
    public void init(Object target, Object value) {

        if (target instanceof TObjectName) {
            variableName = (TObjectName)target;
        } else if (target instanceof TExpression) {
            this.left = (TExpression)target;
        }
        expression = (TExpression)value;
    }

    @Override
    public void init(Object type, Object name, Object value) {
        // type must be an AssignType, and a null type makes the switch throw NullPointerException.
        // A normal type falls to default and leaves every field untouched.
        assignType = (AssignType)type;
        switch (assignType) {
            case variableAssignment:
                variableName = (TObjectName)name;
                expression = (TExpression)value;
                break;
            case cursorAssignment:
                variableName = (TObjectName)name;
                queryNode = (TSelectSqlNode)value;
                break;
            case resultsetAssignment:
                variableName = (TObjectName)name;
                resultsetName = (TObjectName)value;
                break;
            default:
                break;
        }
    }

    /**
     * Always returns 0. Parsing works on the fields set by init or the constructors, and rootNode
     * is not checked.
     */
    public int doParseStatement(TCustomSqlStatement psql) {

        super.doParseStatement(psql);

        switch (getAssignType()) {
            case normal:
                // left is null when init received a TObjectName target; in that case only the
                // value is parsed.
                if (left != null) {
                    left.doParse(this, ESqlClause.spAssignValue);

                    // Only a bare name on the left is looked up. For example, with x := 5 and x
                    // found in the frame stack, that variable gets the text 5 and the line and
                    // column of the value's first token.
                    if (left.getExpressionType() == EExpressionType.simple_object_name_t) {
                        TVariable symbolVariable = TSymbolTableManager.searchSymbolVariable(getFrameStack(), left.getObjectOperand().toString());
                        if (symbolVariable != null) {
                            // The value is evaluated against the current frame stack before its
                            // text is recorded on the variable.
                            expression.evaluate(getFrameStack(), this);

                            symbolVariable.setVariableStr(expression.getPlainText());
                            if (expression.getStartToken() != null) {
                                symbolVariable.setLineNo(expression.getStartToken().lineNo);
                                symbolVariable.setColumnNo(expression.getStartToken().columnNo);
                            }
                        }
                    }
                }
                // Runs for every normal assignment, whether or not a symbol matched; a null
                // expression throws here.
                expression.doParse(this, ESqlClause.spAssignValue);

                break;
            case variableAssignment:
                // Only the value is parsed; variableName is kept as given.
                expression.doParse(this, ESqlClause.spAssignValue);
                break;
            case cursorAssignment:
                // A fresh select statement is built around the stored node and parsed with this
                // statement passed as psql.
                query = new TSelectSqlStatement(dbvendor);
                query.rootNode = queryNode;
                query.doParseStatement(this);
                break;
            // resultsetAssignment needs no parsing: variableName and resultsetName are kept as
            // given.
            default:
                break;
        }

        return 0;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        if (left != null) left.acceptChildren(v);
        if (expression != null) {
            expression.acceptChildren(v);
        } else {
            // A missing value is only logged, so traversal still reaches postVisit.
            TBaseType.log("Value expression in assign statement is not specified", 2);
        }
        v.postVisit(this);
    }
}
