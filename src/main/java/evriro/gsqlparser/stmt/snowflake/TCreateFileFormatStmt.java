/*
 * Holds a parsed CREATE FILE FORMAT statement for two tree shapes. For SQL Server and Azure SQL,
 * the root is a TFileFormatSqlNode and supplies the name, format and compression. For other
 * vendors, the root is a TDummy that supplies the name and a raw options node. getTypeName then
 * reads a type token out of that options node. Which getters return data therefore depends on the
 * vendor chosen in the constructor.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EFileFormat;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TFileFormatSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateFileFormatStmt extends TCustomSqlStatement {
    /**
     * This is set only in the SQL Server / Azure SQL branch and is null for other vendors.
     */
    private String dataCompression;

    // the type name is the second solid token after the start of the format options
    public String getTypeName(){
       // It defaults to "" so callers never get null. For options that start with the tokens TYPE
       // = CSV, the first hop reaches =, the second reaches CSV, and "CSV" is returned. If either
       // hop finds no token, the result stays "".
       String ret = "";
       // formatOptions is null until a non-SQL Server parse runs, so SQL Server and Azure SQL
       // statements always get "".
       if (formatOptions == null){
          ret = "";
       }else if (formatOptions.getStartToken() == null){
           ret = "";
       }else {
           TSourceToken st = formatOptions.getStartToken();
           TSourceToken typenameToken = st.nextSolidToken();
           if (typenameToken != null){
               typenameToken = typenameToken.nextSolidToken();
           }
           if (typenameToken != null){
               ret = typenameToken.toString();
           }
       }
       return ret;
    }

    public String getDataCompression() {
        return dataCompression;
    }

    /**
     * This is filled only from node2 in the default branch.
     */
    private TDummy formatOptions;

    public TDummy getFormatOptions() {
        return formatOptions;
    }

    private TObjectName fileFormatName;

    public void setFileFormatName(TObjectName fileFormatName) {
        this.fileFormatName = fileFormatName;
    }

    public TObjectName getFileFormatName() {
        return fileFormatName;
    }

    public TCreateFileFormatStmt(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstCreateFileFormat;
    }

    private EFileFormat fileFormat = EFileFormat.unknown; // only set for SQL Server and Azure SQL
    public EFileFormat getFileFormat() {
        return fileFormat;
    }

    @Override
    public int doParseStatement(TCustomSqlStatement psql){
        if (rootNode == null) return -1;
        super.doParseStatement(psql);
        // The vendor decides how rootNode is cast. A mismatched tree type throws
        // ClassCastException.
        switch (dbvendor){
            case dbvmssql:
            case dbvazuresql:
                TFileFormatSqlNode formatSqlNode = (TFileFormatSqlNode)rootNode;
                fileFormatName = formatSqlNode.getFileFormatName();
                fileFormat = formatSqlNode.getFileFormat();
                dataCompression = formatSqlNode.getDataCompression();

                break;
            default:
                // This branch covers every vendor except SQL Server and Azure SQL. It leaves
                // fileFormat at unknown and dataCompression null.
                TDummy node = (TDummy)rootNode;
                fileFormatName = (TObjectName)node.node1;
                formatOptions = (TDummy)node.node2;
        }
        return 0;
    }

    @Override
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * fileFormatName must be non-null when this runs, because it is dereferenced without a check.
     * That means doParseStatement must have found a name first.
     */
    public void acceptChildren(TParseTreeVisitor v){
        v.preVisit(this);
        // Unlike accept, this hands the format name to the visitor between preVisit and postVisit.
        fileFormatName.acceptChildren(v);
        v.postVisit(this);
    }

}
