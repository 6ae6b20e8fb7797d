/*
 * Keeps the name of the fault group that ALTER FAULT GROUP acts on, set by the one-argument init.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Parse node for Vertica ALTER FAULT GROUP.
 */
public class TAlterFaultGroupSqlNode extends TParseTreeNode {

    private TObjectName faultGroupName;

    public TObjectName getFaultGroupName() {
        return faultGroupName;
    }

    public void init(Object faultGroupName) {
        this.faultGroupName = (TObjectName) faultGroupName;
    }
}
