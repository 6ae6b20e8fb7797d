/*
 * Keeps the table name of a Sybase INSERT BULK, stored by the one-argument init and read back by
 * getTableName.
 */
package evriro.gsqlparser.nodes.sybase;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;

/**
 * Parse node for Sybase INSERT BULK.
 */
public class TInsertBulkSqlNode extends TParseTreeNode {

    private TObjectName tableName;

    public TObjectName getTableName() {
        return tableName;
    }

    public void init(Object tableName) {
        this.tableName = (TObjectName) tableName;
    }
}
