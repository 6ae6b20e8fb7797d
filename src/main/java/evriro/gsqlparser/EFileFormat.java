/*
 * Held by TFileFormatSqlNode, which reads unknown until init runs.
 */
package evriro.gsqlparser;

/**
 * The FORMAT_TYPE of a SQL Server / Azure SQL CREATE EXTERNAL FILE FORMAT.
 */
public enum EFileFormat {
    unknown,
    delimitedText,
    rcFile,
    orc,
    parquet,
    json,
    delta
}
