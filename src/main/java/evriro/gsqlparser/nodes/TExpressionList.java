/*
 * Typed node list; getExpression returns the element at an index.
 */
package evriro.gsqlparser.nodes;

public class TExpressionList extends TPTNodeList<TExpression> {

    public TExpression getExpression(int index) {
        return getElement(index);
    }
}
