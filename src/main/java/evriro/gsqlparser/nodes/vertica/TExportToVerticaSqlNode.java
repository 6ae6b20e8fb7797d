/*
 * Gathers the destination and the source of EXPORT TO VERTICA from the four-argument init. The
 * third argument decides the form: a TSelectSqlNode fills selectSqlNode, and anything else is cast
 * to the source table name, so one of the two always stays null. The column lists are stored
 * whatever the form.
 */
package evriro.gsqlparser.nodes.vertica;

import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TSelectSqlNode;

/**
 * Parse node for Vertica EXPORT TO VERTICA dest [(columns)] AS select / FROM source [(columns)].
 */
public class TExportToVerticaSqlNode extends TParseTreeNode {

    private TObjectName destTableName;
    private TObjectNameList destColumnList;
    private TObjectName sourceTableName;
    private TObjectNameList sourceColumnList;
    private TSelectSqlNode selectSqlNode;

    public TObjectName getDestTableName() {
        return destTableName;
    }

    public TObjectNameList getDestColumnList() {
        return destColumnList;
    }

    public TObjectName getSourceTableName() {
        return sourceTableName;
    }

    public TObjectNameList getSourceColumnList() {
        return sourceColumnList;
    }

    public TSelectSqlNode getSelectSqlNode() {
        return selectSqlNode;
    }

    /**
     * The source is the select of the AS form or the table name of the FROM form; the column lists
     * may be null.
     */
    public void init(Object destTableName, Object destColumnList, Object source, Object sourceColumnList) {
        this.destTableName = (TObjectName) destTableName;
        this.destColumnList = (TObjectNameList) destColumnList;
        // A null source is not a TSelectSqlNode, so it ends up in sourceTableName and both source
        // fields are null.
        if (source instanceof TSelectSqlNode) {
            this.selectSqlNode = (TSelectSqlNode) source;
        } else {
            this.sourceTableName = (TObjectName) source;
        }
        this.sourceColumnList = (TObjectNameList) sourceColumnList;
    }
}
