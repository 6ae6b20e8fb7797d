/*
 * Holds an attribute name, a method call or both, set through init or the setters. Visiting
 * reports only this node and does not descend into either part.
 */
package evriro.gsqlparser.nodes;

public class TAttributeOrMethod extends TParseTreeNode {

    private TObjectName attribute;
    private TFunctionCall method;

    public TObjectName getAttribute() {
        return attribute;
    }

    public TFunctionCall getMethod() {
        return method;
    }

    /**
     * Overwrites both fields, so a null argument clears that part.
     */
    public void init(Object attribute,Object method){
        this.attribute = (TObjectName) attribute;
        this.method = (TFunctionCall) method;

    }

    public void setAttribute(TObjectName attribute) {
        this.attribute = attribute;
    }

    public void setMethod(TFunctionCall method) {
        this.method = method;
    }

    /**
     * Chooses the field by runtime type; any other type, including null, leaves both fields
     * unchanged.
     */
    public void init(Object node){
        if (node instanceof TObjectName){
            this.attribute = (TObjectName)node;
        }else if (node instanceof TFunctionCall){
            this.method = (TFunctionCall) node;
        }
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    @Override
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

}
