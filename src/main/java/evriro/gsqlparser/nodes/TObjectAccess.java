/*
 * Holds one object access in the parse tree, an object expression followed by either a chain of
 * attribute or method steps or a single attribute list plus method call. Which fields are filled
 * depends on which init overload the parser calls; the two forms never set each other's fields.
 * Visiting calls preVisit and then postVisit on this node only.
 */
package evriro.gsqlparser.nodes;

import java.util.ArrayList;

public class TObjectAccess extends TParseTreeNode {
    private TExpression objectExpr;
    private TFunctionCall method;
    private TObjectNameList attributes;

    // 支持链式属性访问和方法调用 如 object.getOptions().getColRanges()
    private ArrayList<TAttributeOrMethod> attributeOrMethods = null;

    public TObjectNameList getAttributes() {
        return attributes;
    }

    public TFunctionCall getMethod() {
        return method;
    }

    public TExpression getObjectExpr() {
        return objectExpr;
    }

    public ArrayList<TAttributeOrMethod> getAttributeOrMethods() {
        return attributeOrMethods;
    }

    /**
     * Chain form: sets objectExpr and the step list only, leaving attributes and method null. The
     * list is cast without a check, so a wrongly typed argument only fails later when elements are
     * read.
     */
    @Override
    public void init(Object objectExpr, Object attributeOrMethods) {
        this.objectExpr = (TExpression) objectExpr;
        this.attributeOrMethods = (ArrayList<TAttributeOrMethod>) attributeOrMethods;
    }

    /**
     * Split form: sets objectExpr, attributes and method only, leaving the chained list null. A
     * null argument leaves the matching field null.
     */
    @Override
    public void init(Object objectExpr, Object attributes, Object method) {
        this.objectExpr = (TExpression) objectExpr;
        this.attributes = (TObjectNameList) attributes;
        this.method = (TFunctionCall) method;
    }

    public void setObjectExpr(TExpression objectExpr) {
        this.objectExpr = objectExpr;
    }

    public void setMethod(TFunctionCall method) {
        this.method = method;
    }

    public void setAttributes(TObjectNameList attributes) {
        this.attributes = attributes;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
