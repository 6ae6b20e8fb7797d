/*
 * Lists the vendors a statement is created for; the constant names are the exact strings the
 * metadata JSON must carry.
 */
package evriro.gsqlparser;

/**
 * The database vendors the statements and the metadata reader know. The metadata JSON names them
 * by constant, for example "dbVendor": "dbvmssql".
 */
public enum EDbVendor {
    dbvoracle,
    dbvmssql,
    dbvazuresql,
    dbvpostgresql,
    dbvredshift,
    dbvsnowflake,
    dbvsybase,
    dbvteradata,
    dbvvertica,
    /**
     * Databases (catalogs) and no schemas.
     */
    dbvmysql
}
