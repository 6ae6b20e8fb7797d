/*
 * Holds a parsed COPY INTO statement, for either a table or a location. doParseStatement copies
 * the target table, the copy kind and the stage location from a TCopyIntoNode root. An embedded
 * subquery is turned into its own TSelectSqlStatement and parsed with this statement as parent.
 * Each table option is then parsed against this statement. The file list, file format fields and
 * pattern are not filled by that method; they change only through their setters or the returned
 * list. acceptChildren walks only the subquery.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TCreateTableOption;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TStageLocation;
import evriro.gsqlparser.nodes.snowflake.TCopyIntoNode;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

import java.util.ArrayList;

// COPY INTO <table> or COPY INTO location;
public class TSnowflakeCopyIntoStmt extends TCustomSqlStatement {
    /**
     * The list starts empty, never null. The getter returns this same list, so additions made by
     * callers are seen by every later reader.
     */
    private ArrayList<String> fileList = new ArrayList<>();

    public ArrayList<String> getFileList() {
        return fileList;
    }

    /**
     * This stays null unless setFileFormatName is called; doParseStatement does not touch it.
     */
    private String fileFormatName = null;

    /**
     * This is null until setFileFormatType is called.
     */
    private String fileFormatType = null;

    public void setFileFormatName(String fileFormatName) {
        this.fileFormatName = fileFormatName;
    }

    public void setFileFormatType(String fileFormatType) {
        this.fileFormatType = fileFormatType;
    }

    public String getFileFormatName() {
        return fileFormatName;
    }

    public String getFileFormatType() {
        return fileFormatType;
    }

    /**
     * The values 0 and 1 are compared against getCopyIntoType to tell the table form from the
     * location form.
     */
    public static int COPY_INTO_TABLE = 0;
    public static int COPY_INTO_LOCATION = 1;

    /**
     * This is only read and written through its accessors; parsing does not set it.
     */
    private String regex_pattern;

    public void setRegex_pattern(String regex_pattern) {
        this.regex_pattern = regex_pattern;
    }

    public String getRegex_pattern() {
        return regex_pattern;
    }

    /**
     * It starts as the table form (0) and is replaced by the node's value on every successful
     * parse.
     */
    private int copyIntoType = COPY_INTO_TABLE;

    private TStageLocation stageLocation;

    private TObjectName tableName;

    private TSelectSqlStatement subQuery;

    public int getCopyIntoType() {
        return copyIntoType;
    }

    public TStageLocation getStageLocation() {
        return stageLocation;
    }



    public TSnowflakeCopyIntoStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCopyInto;
    }

    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
    }

    public void setSubQuery(TSelectSqlStatement subQuery) {
        this.subQuery = subQuery;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TSelectSqlStatement getSubQuery() {
        return subQuery;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // It returns -1 before any field is touched when no tree was attached.
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        TCopyIntoNode node = (TCopyIntoNode)rootNode;
        // These three fields are overwritten together, so a setTableName call made before parsing
        // is lost.
        this.tableName = node.getTableName();
        this.copyIntoType = node.getCopyIntoType();
        this.stageLocation = node.getStageLocation();
        // A subQuery given through setSubQuery survives only when the tree has no subquery of its
        // own.
        if (node.getSubquery() != null){
            this.subQuery = new TSelectSqlStatement(dbvendor);
            // rootNode must be set before doParseStatement, or the nested parse returns -1 and the
            // subquery stays empty.
            this.subQuery.rootNode = node.getSubquery();
            // Passing this as the parent lets the nested select be parsed in the context of the
            // COPY statement.
            subQuery.doParseStatement(this);
        }

        ArrayList<TCreateTableOption> tableOptions = node.tableOptions;
        // A null option list is skipped. Otherwise the options are parsed in list order, each with
        // clause unknown.
        if (tableOptions != null){
            for(int i=0;i<tableOptions.size();i++){
                tableOptions.get(i).doParse(this, ESqlClause.unknown);
            }
        }

        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        // The subquery is the only child walked. The table name, stage location and options are
        // not visited.
        if (subQuery != null){
            subQuery.acceptChildren(v);
        }
        v.postVisit(this);
    }
}
