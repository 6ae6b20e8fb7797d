/*
 * Collects the parts of ALTER AUTHENTICATION from the four-argument init, which casts each
 * argument into its field in order: method name, new name, SET parameters, PRIORITY value. Nothing
 * is checked or derived, so the getters return exactly what the parser passed.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TNameValuePair;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TPTNodeList;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Parse node for Vertica ALTER AUTHENTICATION.
 */
public class TAlterAuthenticationSqlNode extends TParseTreeNode {

    private TObjectName methodName;
    private TObjectName newMethodName;
    private TPTNodeList<TNameValuePair> setParams;
    private TExpression priorityValue;

    public TObjectName getMethodName() {
        return methodName;
    }

    public TObjectName getNewMethodName() {
        return newMethodName;
    }

    public TPTNodeList<TNameValuePair> getSetParams() {
        return setParams;
    }

    public TExpression getPriorityValue() {
        return priorityValue;
    }

    /**
     * The parts the statement does not have are null: the new name of RENAME TO, the parameters of
     * SET, the value of PRIORITY.
     */
    public void init(Object methodName, Object newMethodName, Object setParams, Object priorityValue) {
        this.methodName = (TObjectName) methodName;
        this.newMethodName = (TObjectName) newMethodName;
        // The cast checks only the list class; the element type is not checked at run time, so a
        // wrong element shows up only when one is read as a TNameValuePair.
        this.setParams = (TPTNodeList<TNameValuePair>) setParams;
        this.priorityValue = (TExpression) priorityValue;
    }
}
