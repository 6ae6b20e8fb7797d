/*
 * Holds the parts of a Vertica ALTER AUTHENTICATION statement, all assigned by reference from a
 * TAlterAuthenticationSqlNode root in doParseStatement. The parts are the method name, a new
 * method name, a list of name-value parameters and a priority expression. Unlike the access policy
 * statements, no field gets a further parse pass here, so priorityValue is stored exactly as the
 * node holds it.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TNameValuePair;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.vertica.TAlterAuthenticationSqlNode;

public class TAlterAuthentication extends TCustomSqlStatement {
    private TObjectName methodName;
    private TPTNodeList<TNameValuePair> setParams;
    private TObjectName newMethodName;
    private TExpression priorityValue;

    public TAlterAuthentication(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstAlterAuthentication;
    }

    public TObjectName getMethodName() {
        return methodName;
    }

    public TPTNodeList<TNameValuePair> getSetParams() {
        return setParams;
    }

    public TObjectName getNewMethodName() {
        return newMethodName;
    }

    public TExpression getPriorityValue() {
        return priorityValue;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // -1 means there was no root node; 0 means all four fields were copied.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TAlterAuthenticationSqlNode node = (TAlterAuthenticationSqlNode) rootNode;
        methodName = node.getMethodName();
        newMethodName = node.getNewMethodName();
        // Each of these may be null if the node left it empty. The list is the node's own object,
        // so changes made through getSetParams show in the parse tree too.
        setParams = node.getSetParams();
        priorityValue = node.getPriorityValue();
        return 0;
    }

    /**
     * Visiting stops at this statement; the parameters and the priority expression are not walked.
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
