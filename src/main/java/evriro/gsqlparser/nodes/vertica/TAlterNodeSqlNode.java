/*
 * Keeps the node name of ALTER NODE, stored by the one-argument init and returned by getNodeName.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Parse node for Vertica ALTER NODE.
 */
public class TAlterNodeSqlNode extends TParseTreeNode {

    private TObjectName nodeName;

    public TObjectName getNodeName() {
        return nodeName;
    }

    public void init(Object nodeName) {
        this.nodeName = (TObjectName) nodeName;
    }
}
