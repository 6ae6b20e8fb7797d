/*
 * Typed node list whose getDummyItem returns the element at an index.
 */
package evriro.gsqlparser.nodes;

public class TDummyList extends TPTNodeList<TDummy> {

    public TDummy getDummyItem(int index) {
        return getElement(index);
    }
}
