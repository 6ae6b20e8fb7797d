/*
 * Keeps child nodes in insertion order; getElement follows ArrayList rules, so an index outside 0
 * to size minus one throws IndexOutOfBoundsException.
 */
package evriro.gsqlparser.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * A node that is a list of nodes.
 */
public class TPTNodeList<T extends TParseTreeNode> extends TParseTreeNode {
    private final List<T> elements = new ArrayList<>();

    public void addElement(T element) {
        elements.add(element);
    }

    public T getElement(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }
}
