/*
 * Records a CREATE EXTERNAL FILE FORMAT's name, format type and optional compression. The format
 * reads unknown only until init, which stores whatever is passed, null included. The compression
 * stays null when none is given, and any non-null argument is kept as its toString text.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EFileFormat;

/**
 * Parse node for SQL Server / Azure SQL CREATE EXTERNAL FILE FORMAT.
 */
public class TFileFormatSqlNode extends TParseTreeNode {

    private TObjectName fileFormatName;
    private EFileFormat fileFormat = EFileFormat.unknown;
    private String dataCompression;

    public TObjectName getFileFormatName() {
        return fileFormatName;
    }

    public EFileFormat getFileFormat() {
        return fileFormat;
    }

    public String getDataCompression() {
        return dataCompression;
    }

    /**
     * The compression is the DATA_COMPRESSION token, or null when the statement names none.
     */
    public void init(Object name, Object format, Object compression) {
        this.fileFormatName = (TObjectName) name;
        this.fileFormat = (EFileFormat) format;
        if (compression != null) {
            this.dataCompression = compression.toString();
        }
    }
}
