/*
 * Holds the default server, catalog and schema names as plain properties with no checks. It also
 * answers, per vendor, whether names carry a catalog part and whether they carry a schema part.
 * The two static tests are independent; MySQL, for example, has a catalog level but no schema
 * level.
 */
package evriro.gsqlparser.sqlenv;

import evriro.gsqlparser.EDbVendor;

/**
 * The database environment: the default names of objects that are not fully qualified.
 */
public class TSQLEnv {
    private String defaultServerName;
    private String defaultCatalogName;
    private String defaultSchemaName;

    public String getDefaultServerName() {
        return defaultServerName;
    }

    public void setDefaultServerName(String defaultServerName) {
        this.defaultServerName = defaultServerName;
    }

    public String getDefaultCatalogName() {
        return defaultCatalogName;
    }

    public void setDefaultCatalogName(String defaultCatalogName) {
        this.defaultCatalogName = defaultCatalogName;
    }

    public String getDefaultSchemaName() {
        return defaultSchemaName;
    }

    public void setDefaultSchemaName(String defaultSchemaName) {
        this.defaultSchemaName = defaultSchemaName;
    }

    /**
     * Whether the vendor's objects sit in databases (catalogs).
     */
    public static boolean supportCatalog(EDbVendor vendor) {
        // A null vendor throws NullPointerException in the switch. Every vendor not listed, Oracle
        // among them, has no catalog level.
        switch (vendor) {
            case dbvmssql:
            case dbvazuresql:
            case dbvpostgresql:
            case dbvredshift:
            case dbvsnowflake:
            case dbvsybase:
            case dbvvertica:
            case dbvmysql:
                return true;
            default:
                return false;
        }
    }

    /**
     * Whether the vendor's objects sit in schemas.
     */
    public static boolean supportSchema(EDbVendor vendor) {
        // MySQL alone has no schema level, so its databases hold the objects directly.
        switch (vendor) {
            case dbvmysql:
                return false;
            default:
                return true;
        }
    }
}
