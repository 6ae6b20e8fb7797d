/*
 * Holds the parts of a COPY INTO statement, filled once by the three-argument init. The copy type
 * passed first decides whether the target and source arguments land in the table name, the stage
 * location or the subquery. The getters read those fields back, and any field init does not reach
 * stays null.
 */
package evriro.gsqlparser.nodes.snowflake;

import evriro.gsqlparser.nodes.TCreateTableOption;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.TStageLocation;
import evriro.gsqlparser.stmt.snowflake.TSnowflakeCopyIntoStmt;

import java.util.ArrayList;

/**
 * Parse node for COPY INTO a table or a location.
 */
public class TCopyIntoNode extends TParseTreeNode {

    public ArrayList<TCreateTableOption> tableOptions;

    /**
     * Until init runs, the node reports a table copy.
     */
    private int copyIntoType = TSnowflakeCopyIntoStmt.COPY_INTO_TABLE;
    private TObjectName tableName;
    private TStageLocation stageLocation;
    private TSelectSqlNode subquery;

    public int getCopyIntoType() {
        return copyIntoType;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TStageLocation getStageLocation() {
        return stageLocation;
    }

    public TSelectSqlNode getSubquery() {
        return subquery;
    }

    /**
     * COPY_INTO_TABLE: the target is the table, the source a stage location. COPY_INTO_LOCATION:
     * the target is the location, the source a table name or a subquery.
     */
    public void init(Object type, Object target, Object source) {
        // Unboxing the Integer means a null type throws NullPointerException.
        this.copyIntoType = (Integer) type;
        if (copyIntoType == TSnowflakeCopyIntoStmt.COPY_INTO_TABLE) {
            this.tableName = (TObjectName) target;
            this.stageLocation = (TStageLocation) source;
        } else {
            this.stageLocation = (TStageLocation) target;
            // A null source fails the instanceof test and leaves tableName null.
            if (source instanceof TSelectSqlNode) {
                this.subquery = (TSelectSqlNode) source;
            } else {
                this.tableName = (TObjectName) source;
            }
        }
    }
}
