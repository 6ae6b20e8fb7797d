/*
 * Turns a SQLFlow-style metadata JSON document into a dataflow model of tables, views, synonyms,
 * procedures and packages. analyzeMetadata clears the per-call lookup maps and walks each server
 * down through databases, schemas or both, depending on what that server's vendor supports. It
 * hands each object to appendTable, appendProcedure or appendOraclePackage, and these create a
 * model element only the first time its dot-joined key is seen. Synonyms copy the columns of an
 * already registered source table and are linked to it by one relationship per column. Ids come
 * from the counters of ModelBindingManager, so init must run before any append call.
 */
package evriro.gsqlparser.dlineage.dataflow.metadata.sqlflow;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.dlineage.dataflow.metadata.MetadataAnalyzer;
import evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager;
import evriro.gsqlparser.dlineage.dataflow.model.RelationshipType;
import evriro.gsqlparser.dlineage.dataflow.model.SubType;
import evriro.gsqlparser.dlineage.dataflow.model.xml.column;
import evriro.gsqlparser.dlineage.dataflow.model.xml.dataflow;
import evriro.gsqlparser.dlineage.dataflow.model.xml.oraclePackage;
import evriro.gsqlparser.dlineage.dataflow.model.xml.procedure;
import evriro.gsqlparser.dlineage.dataflow.model.xml.relationship;
import evriro.gsqlparser.dlineage.dataflow.model.xml.sourceColumn;
import evriro.gsqlparser.dlineage.dataflow.model.xml.table;
import evriro.gsqlparser.dlineage.dataflow.model.xml.targetColumn;
import evriro.gsqlparser.dlineage.util.Pair3;
import evriro.gsqlparser.dlineage.util.XML2Model;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import evriro.gsqlparser.util.SQLUtil;
import evriro.gsqlparser.util.json.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The four maps below carry state between the append helpers during one analyzeMetadata call. They
 * are cleared at the start of each call, and that method is synchronized, so two calls on one
 * instance do not interleave their use of the maps.
 */
public class SqlflowMetadataAnalyzer implements MetadataAnalyzer<String> {

  /**
   * Procedures, functions and triggers already added, keyed by getFullTableName of server,
   * database, schema and routine name. LinkedHashMap keeps insertion order.
   */
  private Map<String, procedure> procedureMap = new LinkedHashMap<>();
  /**
   * Tables, views and synonym tables, keyed the same way. Synonym handling reads this map to find
   * a synonym's source, so the source must be registered before its synonym is processed.
   */
  private Map<String, table> tableMap = new LinkedHashMap<>();

  /**
   * Packages keyed like tables, so appendOraclePackage returns the same package object when a name
   * repeats.
   */
  private Map<String, oraclePackage> oraclePackageMap = new LinkedHashMap<>();
  /**
   * Columns keyed by getFullColumnName, which includes the table name, so a column name repeated
   * for one table is stored only once.
   */
  private Map<String, column> columnMap = new LinkedHashMap<>();
  /**
   * Written by init; the helpers below take the vendor as a parameter rather than reading this
   * field.
   */
  private EDbVendor vendor;
  /**
   * Optional environment that supplies default server, catalog and schema names when the JSON
   * leaves them out. With the no-argument constructor it stays null, and no defaults are applied.
   */
  private TSQLEnv sqlenv;

  public SqlflowMetadataAnalyzer() {
  }

  /**
   * Use this constructor when objects without explicit names should inherit the environment's
   * default server, catalog and schema.
   */
  public SqlflowMetadataAnalyzer(TSQLEnv sqlenv) {
    this.sqlenv = sqlenv;
  }

  /**
   * Returns a new dataflow built from the metadata text. metadataVendor is the fallback vendor for
   * any server entry that has no dbVendor field.
   */
  @Override
  public synchronized dataflow analyzeMetadata(EDbVendor metadataVendor, String metadata) {
    // Clears the maps from any earlier call and makes sure a ModelBindingManager exists, because
    // every append helper increments its id counters.
    init(vendor);
    dataflow dataflow = new dataflow();
    // The text is trimmed and then parsed into nested Maps and Lists. The casts below expect
    // objects where maps are read and arrays where lists are read; a mismatch raises
    // ClassCastException.
    Map json = (Map) JSON.parseObject(metadata.trim());
    // Both checks must pass: a createdBy field exists, and it contains sqlflow in any case. Any
    // other input adds nothing and goes straight to the final sort.
    if (json.containsKey("createdBy")) {
      String createdBy = (String) json.get("createdBy");
      if (createdBy.toLowerCase().indexOf("sqlflow") != -1) {
        List servers = (List) json.get("servers");
        // Each server is handled on its own, with its own vendor and therefore its own nesting
        // depth.
        for (int x = 0; x < servers.size(); x++) {
          Map server = (Map) servers.get(x);
          String serverName = (String) server.get("name");
          String dbVendor = (String) server.get("dbVendor");
          // A dbVendor string must match an EDbVendor constant name exactly, because Enum.valueOf
          // throws IllegalArgumentException otherwise.
          EDbVendor vendor = metadataVendor;
          if (dbVendor != null) {
            vendor = EDbVendor.valueOf(dbVendor);
          }
          // These two flags choose the JSON layout that is read: databases then schemas, databases
          // only, or schemas only. A vendor that supports neither gets nothing added for this
          // server.
          boolean supportsCatalogs = TSQLEnv.supportCatalog(vendor);
          boolean supportsSchemas = TSQLEnv.supportSchema(vendor);
          if (supportsCatalogs && supportsSchemas) {
            List databases = (List) server.get("databases");
            if (databases != null) {
              for (int i = 0; i < databases.size(); i++) {
                Map jsonDatabase = (Map) databases.get(i);
                String databaseName = (String) jsonDatabase.get("name");
                // A name that SQLUtil.parseNames splits into more than one part is wrapped in
                // double quotes. This keeps it one identifier in the dot-joined keys and qualified
                // names built later.
                if (SQLUtil.parseNames(databaseName).size() > 1) {
                  databaseName = '"' + databaseName + '"';
                }
                List schemas = (List) jsonDatabase.get("schemas");
                if (schemas != null) {
                  for (int j = 0; j < schemas.size(); j++) {
                    Map jsonSchema = (Map) schemas.get(j);
                    String schemaName = (String) jsonSchema.get("name");
                    if (SQLUtil.parseNames(schemaName).size() > 1) {
                      schemaName = '"' + schemaName + '"';
                    }
                    List tables = (List) jsonSchema.get("tables");
                    List views = (List) jsonSchema.get("views");
                    // Tables and views share one list and one loop. The type field, not the list
                    // an entry came from, decides whether the entry becomes a view.
                    List dbObjs = new ArrayList();
                    if (tables != null) {
                      dbObjs.addAll(tables);
                    }
                    if (views != null) {
                      dbObjs.addAll(views);
                    }
                    for (int k = 0; k < dbObjs.size(); k++) {
                      Map jsonTable = (Map) dbObjs.get(k);
                      String tableName = (String) jsonTable.get("name");
                      String type = (String) jsonTable.get("type");
                      boolean isView = false;
                      // Any type containing view, in any case, counts as a view. An entry with no
                      // type is treated as a table.
                      if (type != null && type.toLowerCase().indexOf("view") != -1) {
                        isView = true;
                      }
                      // Every table or view entry needs a columns array; without one, the size
                      // call throws NullPointerException. Each column triggers one appendTable
                      // call, which creates the table on the first call and only adds columns
                      // afterwards.
                      List columns = (List) jsonTable.get("columns");
                      for (int l = 0; l < columns.size(); l++) {
                        Map jsonColumn = (Map) columns.get(l);
                        String columnName = (String) jsonColumn.get("name");
                        String dataType = null;
                        if (jsonColumn.containsKey("dataType")) {
                          dataType = (String) jsonColumn.get("dataType");
                        }
                        // Key flags are left null rather than false when the JSON omits them, and
                        // they are passed to the column unchanged.
                        Boolean primaryKey = null;
                        if (jsonColumn.containsKey("primaryKey")) {
                          primaryKey = (Boolean) jsonColumn.get("primaryKey");
                        }
                        Boolean unqiueKey = null;
                        // The flag is read under the exact key unqiueKey; a field spelled any
                        // other way is not picked up.
                        if (jsonColumn.containsKey("unqiueKey")) {
                          unqiueKey = (Boolean) jsonColumn.get("unqiueKey");
                        }
                        Boolean indexKey = null;
                        if (jsonColumn.containsKey("indexKey")) {
                          indexKey = (Boolean) jsonColumn.get("indexKey");
                        }
                        Boolean foreignKey = null;
                        if (jsonColumn.containsKey("foreignKey")) {
                          foreignKey = (Boolean) jsonColumn.get("foreignKey");
                        }
                        // The false argument marks this as a plain table or view, not a synonym.
                        // The schema name is the enclosing one, already quoted if needed.
                        appendTable(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, schemaName, tableName, isView, false, columnName, dataType, primaryKey, unqiueKey, indexKey, foreignKey);
                      }
                    }
                    // Synonyms are read after all tables and views of this schema. A synonym can
                    // therefore resolve to any of those, or to a table from an earlier schema or
                    // database, but not to one that appears later in the JSON.
                    List synonyms = (List) jsonSchema.get("synonyms");
                    if (synonyms != null) {
                      for (int k = 0; k < synonyms.size(); k++) {
                        Map jsonTable = (Map) synonyms.get(k);
                        String synonymsName = (String) jsonTable.get("name");
                        String synonymsDatabaseName = (String) jsonTable.get("database");
                        String synonymsSchemaName = (String) jsonTable.get("schema");

                        // The source side falls back to the synonym's own database and schema
                        // fields when sourceDbLinkName or sourceSchema is empty. For example, a
                        // synonym with schema HR and an empty sourceSchema looks up its source
                        // under HR.
                        String synonymsSourceName = (String) jsonTable.get("sourceName");
                        String synonymsSourceDatabaseName = (String) jsonTable.get("sourceDbLinkName");
                        String synonymsSourceSchemaName = (String) jsonTable.get("sourceSchema");
                        if (SQLUtil.isEmpty(synonymsSourceDatabaseName)) {
                          synonymsSourceDatabaseName = synonymsDatabaseName;
                        }
                        if (SQLUtil.isEmpty(synonymsSourceSchemaName)) {
                          synonymsSourceSchemaName = synonymsSchemaName;
                        }

                        // This key is built with the same helper appendTable uses, so it can find
                        // a table registered from the tables or views lists.
                        String tableKey = getFullTableName(vendor, serverName, synonymsSourceDatabaseName, synonymsSourceSchemaName, synonymsSourceName);
                        table sourceTable = tableMap.get(tableKey);

                        // If the source is unknown, the synonym is left out entirely: no table,
                        // columns or relationships are made for it.
                        if (sourceTable != null) {
                          List columns = sourceTable.getColumns();
                          dbObjs.add(jsonTable);
                          for (int l = 0; l < columns.size(); l++) {
                            column jsonColumn = (column) columns.get(l);
                            String columnName = jsonColumn.getName();

                            String dataType = jsonColumn.getDataType();
                            // The synonym becomes a table, never a view. It carries each source
                            // column's name and data type, has all key flags set to false, and is
                            // given the synonym subtype.
                            appendTable(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, schemaName, synonymsName, false, true, columnName, dataType, false, false, false, false);
                          }

                          // The synonym table is looked up under the key it was just stored with:
                          // the enclosing database and schema.
                          String synonymsTableKey = getFullTableName(vendor, serverName, databaseName, schemaName, synonymsName);
                          table synonymsTable = tableMap.get(synonymsTableKey);
                          if (synonymsTable != null) {
                            List synonymsColumns = synonymsTable.getColumns();
                            for (int l = 0; l < synonymsColumns.size(); l++) {
                              // One fdd relationship is made per synonym column, pairing it with
                              // the source column at the same index. The pairing depends on the
                              // synonym's columns having just been appended in the source's column
                              // order.
                              relationship relationElement = new relationship();
                              relationElement.setType(RelationshipType.fdd.name());
                              relationElement.setEffectType("synonym");
                              // Relationship ids come from RELATION_ID, a counter separate from
                              // the TABLE_COLUMN_ID counter used for tables, columns and routines.
                              long id = ++ModelBindingManager.get().RELATION_ID;
                              relationElement.setId(String.valueOf(id));
                              column targetColumn = (column) synonymsColumns.get(l);
                              targetColumn target = new targetColumn();
                              target.setId(String.valueOf(targetColumn.getId()));
                              target.setColumn(targetColumn.getName());
                              target.setParent_id(String.valueOf(synonymsTable.getId()));
                              target.setParent_name(synonymsTable.getName());
                              relationElement.setTarget(target);

                              column sourceColumn = (column) columns.get(l);
                              sourceColumn source = new sourceColumn();
                              source.setId(String.valueOf(sourceColumn.getId()));
                              source.setColumn(sourceColumn.getName());
                              source.setParent_id(String.valueOf(sourceTable.getId()));
                              source.setParent_name(sourceTable.getName());

                              relationElement.addSource(source);
                              dataflow.getRelationships().add(relationElement);
                            }
                          }
                        }
                      }
                    }

                    // Procedures, functions and triggers all go through appendProcedure in the
                    // same way. The JSON type field, copied onto each one, is what tells them
                    // apart.
                    List<Map> procedures = (List) jsonSchema.get("procedures");
                    if (procedures != null) {
                      for (Map procedure : procedures) {
                        appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, schemaName, procedure, null);
                      }
                    }
                    List<Map> functions = (List) jsonSchema.get("functions");
                    if (functions != null) {
                      for (Map function : functions) {
                        appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, schemaName, function, null);
                      }
                    }

                    List<Map> triggers = (List) jsonSchema.get("triggers");
                    if (triggers != null) {
                      for (Map trigger : triggers) {
                        appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, schemaName, trigger, null);
                      }
                    }
                  }
                }
              }
            }
          } else if (supportsCatalogs) {
            // Catalog-only vendors: tables, views, synonyms and routines sit directly under each
            // database, and null is passed as the schema everywhere.
            List databases = (List) server.get("databases");
            if (databases != null) {
              for (int i = 0; i < databases.size(); i++) {
                Map jsonDatabase = (Map) databases.get(i);
                String databaseName = (String) jsonDatabase.get("name");
                if (SQLUtil.parseNames(databaseName).size() > 1) {
                  databaseName = '"' + databaseName + '"';
                }
                List tables = (List) jsonDatabase.get("tables");
                List views = (List) jsonDatabase.get("views");
                List dbObjs = new ArrayList();
                if (tables != null) {
                  dbObjs.addAll(tables);
                }
                if (views != null) {
                  dbObjs.addAll(views);
                }
                for (int k = 0; k < dbObjs.size(); k++) {
                  Map jsonTable = (Map) dbObjs.get(k);
                  String tableName = (String) jsonTable.get("name");
                  String type = (String) jsonTable.get("type");
                  boolean isView = false;
                  if (type != null && type.toLowerCase().indexOf("view") != -1) {
                    isView = true;
                  }
                  List columns = (List) jsonTable.get("columns");
                  for (int l = 0; l < columns.size(); l++) {
                    Map jsonColumn = (Map) columns.get(l);
                    String columnName = (String) jsonColumn.get("name");

                    String dataType = null;
                    if (jsonColumn.containsKey("dataType")) {
                      dataType = (String) jsonColumn.get("dataType");
                    }

                    Boolean primaryKey = null;
                    if (jsonColumn.containsKey("primaryKey")) {
                      primaryKey = (Boolean) jsonColumn.get("primaryKey");
                    }

                    Boolean unqiueKey = null;
                    if (jsonColumn.containsKey("unqiueKey")) {
                      unqiueKey = (Boolean) jsonColumn.get("unqiueKey");
                    }
                    Boolean indexKey = null;
                    if (jsonColumn.containsKey("indexKey")) {
                      indexKey = (Boolean) jsonColumn.get("indexKey");
                    }
                    Boolean foreignKey = null;
                    if (jsonColumn.containsKey("foreignKey")) {
                      foreignKey = (Boolean) jsonColumn.get("foreignKey");
                    }
                    // The schema argument is null here, so appendTable keys and names the table as
                    // database.table.
                    appendTable(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, null, tableName, isView, false, columnName, dataType, primaryKey, unqiueKey, indexKey, foreignKey);
                  }
                }

                List synonyms = (List) jsonDatabase.get("synonyms");
                if (synonyms != null) {
                  for (int k = 0; k < synonyms.size(); k++) {
                    Map jsonTable = (Map) synonyms.get(k);
                    String synonymsName = (String) jsonTable.get("name");
                    String synonymsDatabaseName = (String) jsonTable.get("database");

                    String synonymsSourceName = (String) jsonTable.get("sourceName");
                    String synonymsSourceDatabaseName = (String) jsonTable.get("sourceDbLinkName");
                    if (SQLUtil.isEmpty(synonymsSourceDatabaseName)) {
                      synonymsSourceDatabaseName = synonymsDatabaseName;
                    }

                    // In this layout only the database can come from the synonym's source fields;
                    // sourceSchema is not read.
                    String tableKey = getFullTableName(vendor, serverName, synonymsSourceDatabaseName, null, synonymsSourceName);
                    table sourceTable = tableMap.get(tableKey);

                    if (sourceTable != null) {
                      List columns = sourceTable.getColumns();
                      dbObjs.add(jsonTable);
                      for (int l = 0; l < columns.size(); l++) {
                        column jsonColumn = (column) columns.get(l);
                        String columnName = jsonColumn.getName();

                        String dataType = jsonColumn.getDataType();
                        appendTable(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, null, synonymsName, false, true, columnName, dataType, false, false, false, false);
                      }

                      // The synonym table is looked up under the enclosing database, the same one
                      // it was just stored with.
                      String synonymsTableKey = getFullTableName(vendor, serverName, databaseName, null, synonymsName);
                      table synonymsTable = tableMap.get(synonymsTableKey);
                      if (synonymsTable != null) {
                        List synonymsColumns = synonymsTable.getColumns();
                        for (int l = 0; l < synonymsColumns.size(); l++) {
                          relationship relationElement = new relationship();
                          relationElement.setType(RelationshipType.fdd.name());
                          relationElement.setEffectType("synonym");
                          long id = ++ModelBindingManager.get().RELATION_ID;
                          relationElement.setId(String.valueOf(id));
                          column targetColumn = (column) synonymsColumns.get(l);
                          targetColumn target = new targetColumn();
                          target.setId(String.valueOf(targetColumn.getId()));
                          target.setColumn(targetColumn.getName());
                          target.setParent_id(String.valueOf(synonymsTable.getId()));
                          target.setParent_name(synonymsTable.getName());
                          relationElement.setTarget(target);

                          column sourceColumn = (column) columns.get(l);
                          sourceColumn source = new sourceColumn();
                          source.setId(String.valueOf(sourceColumn.getId()));
                          source.setColumn(sourceColumn.getName());
                          source.setParent_id(String.valueOf(sourceTable.getId()));
                          source.setParent_name(sourceTable.getName());

                          relationElement.addSource(source);
                          dataflow.getRelationships().add(relationElement);
                        }
                      }
                    }
                  }
                }
                List<Map> procedures = (List) jsonDatabase.get("procedures");
                if (procedures != null) {
                  for (Map procedure : procedures) {
                    appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, null, procedure, null);
                  }
                }

                List<Map> functions = (List) jsonDatabase.get("functions");
                if (functions != null) {
                  for (Map function : functions) {
                    appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, null, function, null);
                  }
                }

                List<Map> triggers = (List) jsonDatabase.get("triggers");
                if (triggers != null) {
                  for (Map trigger : triggers) {
                    appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, databaseName, null, trigger, null);
                  }
                }
              }
            }
          } else if (supportsSchemas) {
            // Schema-only vendors: objects sit under schemas directly below the server, and null
            // is passed as the database. This is the only layout that reads packages.
            List schemas = (List) server.get("schemas");
            if (schemas != null) {
              for (int i = 0; i < schemas.size(); i++) {
                Map jsonSchema = (Map) schemas.get(i);
                String schemaName = (String) jsonSchema.get("name");
                if (SQLUtil.parseNames(schemaName).size() > 1) {
                  schemaName = '"' + schemaName + '"';
                }
                List tables = (List) jsonSchema.get("tables");
                List views = (List) jsonSchema.get("views");
                List dbObjs = new ArrayList();
                if (tables != null) {
                  dbObjs.addAll(tables);
                }
                if (views != null) {
                  dbObjs.addAll(views);
                }
                for (int k = 0; k < dbObjs.size(); k++) {
                  Map jsonTable = (Map) dbObjs.get(k);
                  String tableName = (String) jsonTable.get("name");
                  String type = (String) jsonTable.get("type");
                  boolean isView = false;
                  if (type != null && type.toLowerCase().indexOf("view") != -1) {
                    isView = true;
                  }
                  List columns = (List) jsonTable.get("columns");
                  for (int l = 0; l < columns.size(); l++) {
                    Map jsonColumn = (Map) columns.get(l);
                    String columnName = (String) jsonColumn.get("name");

                    String dataType = null;
                    if (jsonColumn.containsKey("dataType")) {
                      dataType = (String) jsonColumn.get("dataType");
                    }

                    Boolean primaryKey = null;
                    if (jsonColumn.containsKey("primaryKey")) {
                      primaryKey = (Boolean) jsonColumn.get("primaryKey");
                    }

                    Boolean unqiueKey = null;
                    if (jsonColumn.containsKey("unqiueKey")) {
                      unqiueKey = (Boolean) jsonColumn.get("unqiueKey");
                    }
                    Boolean indexKey = null;
                    if (jsonColumn.containsKey("indexKey")) {
                      indexKey = (Boolean) jsonColumn.get("indexKey");
                    }
                    Boolean foreignKey = null;
                    if (jsonColumn.containsKey("foreignKey")) {
                      foreignKey = (Boolean) jsonColumn.get("foreignKey");
                    }
                    // The database is null here, so keys and names come out as schema.table.
                    appendTable(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, tableName, isView, false, columnName, dataType, primaryKey, unqiueKey, indexKey, foreignKey);
                  }
                }

                List synonyms = (List) jsonSchema.get("synonyms");
                if (synonyms != null) {
                  for (int k = 0; k < synonyms.size(); k++) {
                    Map jsonTable = (Map) synonyms.get(k);
                    String synonymsName = (String) jsonTable.get("name");

                    String synonymsSchemaName = (String) jsonTable.get("schema");

                    String synonymsSourceName = (String) jsonTable.get("sourceName");
                    String synonymsSourceSchemaName = (String) jsonTable.get("sourceSchema");
                    if (SQLUtil.isEmpty(synonymsSourceSchemaName)) {
                      synonymsSourceSchemaName = synonymsSchemaName;
                    }

                    String tableKey = getFullTableName(vendor, serverName, null, synonymsSourceSchemaName, synonymsSourceName);
                    table sourceTable = tableMap.get(tableKey);

                    if (sourceTable != null) {
                      List columns = sourceTable.getColumns();
                      dbObjs.add(jsonTable);
                      for (int l = 0; l < columns.size(); l++) {
                        column jsonColumn = (column) columns.get(l);
                        String columnName = jsonColumn.getName();

                        String dataType = jsonColumn.getDataType();
                        appendTable(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, synonymsName, false, true, columnName, dataType, false, false, false, false);
                      }

                      String synonymsTableKey = getFullTableName(vendor, serverName, null, schemaName, synonymsName);
                      table synonymsTable = tableMap.get(synonymsTableKey);
                      if (synonymsTable != null) {
                        List synonymsColumns = synonymsTable.getColumns();
                        for (int l = 0; l < synonymsColumns.size(); l++) {
                          relationship relationElement = new relationship();
                          relationElement.setType(RelationshipType.fdd.name());
                          relationElement.setEffectType("synonym");
                          long id = ++ModelBindingManager.get().RELATION_ID;
                          relationElement.setId(String.valueOf(id));
                          column targetColumn = (column) synonymsColumns.get(l);
                          targetColumn target = new targetColumn();
                          target.setId(String.valueOf(targetColumn.getId()));
                          target.setColumn(targetColumn.getName());
                          target.setParent_id(String.valueOf(synonymsTable.getId()));
                          target.setParent_name(synonymsTable.getName());
                          relationElement.setTarget(target);

                          column sourceColumn = (column) columns.get(l);
                          sourceColumn source = new sourceColumn();
                          source.setId(String.valueOf(sourceColumn.getId()));
                          source.setColumn(sourceColumn.getName());
                          source.setParent_id(String.valueOf(sourceTable.getId()));
                          source.setParent_name(sourceTable.getName());

                          relationElement.addSource(source);
                          dataflow.getRelationships().add(relationElement);
                        }
                      }
                    }
                  }
                }

                // Each package is registered once per qualified name. Its procedures, functions
                // and triggers are then attached to that package instead of the top-level
                // procedure list.
                List<Map> oraclePackages = (List) jsonSchema.get("packages");
                if (oraclePackages != null) {
                  for (Map oraclePackageItem : oraclePackages) {
                    String oraclePackageName = (String) oraclePackageItem.get("name");
                    oraclePackage oraclePackage = appendOraclePackage(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, oraclePackageName);

                    List<Map> procedures = (List) oraclePackageItem.get("procedures");
                    if (procedures != null) {
                      for (Map procedure : procedures) {
                        // The package argument routes the routine into the package's own list. The
                        // routine's key still leaves the package name out, so a same-named routine
                        // already seen in this schema, in another package or at top level, is not
                        // added again.
                        appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, procedure, oraclePackage);
                      }
                    }

                    List<Map> functions = (List) oraclePackageItem.get("functions");
                    if (functions != null) {
                      for (Map function : functions) {
                        appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, function, oraclePackage);
                      }
                    }

                    List<Map> triggers = (List) oraclePackageItem.get("triggers");
                    if (triggers != null) {
                      for (Map trigger : triggers) {
                        appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, trigger, oraclePackage);
                      }
                    }
                  }
                }


                // Routines directly under the schema are added after the packaged ones. A name
                // already registered from a package keeps its package placement and is not
                // repeated at top level.
                List<Map> procedures = (List) jsonSchema.get("procedures");
                if (procedures != null) {
                  for (Map procedure : procedures) {
                    appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, procedure, null);
                  }
                }
                List<Map> functions = (List) jsonSchema.get("functions");
                if (functions != null) {
                  for (Map function : functions) {
                    appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, function, null);
                  }
                }

                List<Map> triggers = (List) jsonSchema.get("triggers");
                if (triggers != null) {
                  for (Map trigger : triggers) {
                    appendProcedure(vendor, supportsCatalogs, supportsSchemas, dataflow, serverName, null, schemaName, trigger, null);
                  }
                }

              }
            }
          }
        }
      }
    }
    // Runs on every path that reaches the end, including when the input was skipped.
    sortTableColumns(dataflow);
    return dataflow;
  }


  /**
   * Resets per-call state. A ModelBindingManager is created only when none is set, so an existing
   * manager's counters carry on rather than restart.
   */
  private void init(EDbVendor vendor) {
    this.vendor = vendor;
    procedureMap.clear();
    tableMap.clear();
    oraclePackageMap.clear();
    columnMap.clear();
    if (ModelBindingManager.get() == null) {
      ModelBindingManager.set(new ModelBindingManager());
    }
  }


  /**
   * Moves any column named RelationRows, in any case, to the end of each table and result set.
   * Collections.sort is stable, so a comparator result of 0 keeps the JSON order of all other
   * columns. Views are not passed through this sort.
   */
  private void sortTableColumns(dataflow dataflow) {
    if (dataflow.getTables() != null) {
      for (table table : dataflow.getTables()) {
        // Example: columns A, RelationRows, B compare so that RelationRows sorts after both,
        // giving A, B, RelationRows.
        Collections.sort(table.getColumns(), new Comparator<column>() {
          public int compare(column t1, column t2) {
            if (t1.getName().equalsIgnoreCase("RelationRows")) {
              return 1;
            } else if (t2.getName().equalsIgnoreCase("RelationRows")) {
              return -1;
            }
            return 0;
          }
        });
      }
    }
    // The null checks let this run on a dataflow whose table or result set lists were never
    // filled.
    if (dataflow.getResultsets() != null) {
      for (table table : dataflow.getResultsets()) {
        Collections.sort(table.getColumns(), new Comparator<column>() {
          public int compare(column t1, column t2) {
            if (t1.getName().equalsIgnoreCase("RelationRows")) {
              return 1;
            } else if (t2.getName().equalsIgnoreCase("RelationRows")) {
              return -1;
            }
            return 0;
          }
        });
      }
    }
  }

  /**
   * Returns the package for this name, creating it and adding it to the dataflow only on first
   * sight. Later calls return the stored object, so routines from repeated package entries end up
   * in one package.
   */
  private oraclePackage appendOraclePackage(EDbVendor vendor, boolean supportsCatalogs, boolean supportsSchemas,
                                            dataflow dataflow, String serverName, String databaseName, String schemaName, String oraclePackageName) {
    String oraclePackageKey = getFullTableName(vendor, serverName, databaseName, schemaName, oraclePackageName);
    if (!oraclePackageMap.containsKey(oraclePackageKey)) {
      oraclePackage oraclePackage = new oraclePackage();
      // The server falls back to the environment default unless that default is the DEFAULT_SERVER
      // placeholder. Catalog and schema likewise skip a DEFAULT placeholder, and apply only when
      // the vendor supports that level.
      if (serverName != null) {
        oraclePackage.setServer(serverName);
      } else if (sqlenv != null && sqlenv.getDefaultServerName() != null && !"DEFAULT_SERVER".equalsIgnoreCase(sqlenv.getDefaultServerName())) {
        oraclePackage.setServer(sqlenv.getDefaultServerName());
      }
      if (supportsCatalogs && databaseName != null) {
        oraclePackage.setDatabase(databaseName);
      } else if (supportsCatalogs && sqlenv != null && sqlenv.getDefaultCatalogName() != null && !"DEFAULT".equalsIgnoreCase(sqlenv.getDefaultCatalogName())) {
        oraclePackage.setDatabase(sqlenv.getDefaultCatalogName());
      }
      if (supportsSchemas && schemaName != null) {
        oraclePackage.setSchema(schemaName);
      } else if (supportsSchemas && sqlenv != null && sqlenv.getDefaultSchemaName() != null && !"DEFAULT".equalsIgnoreCase(sqlenv.getDefaultSchemaName())) {
        oraclePackage.setSchema(sqlenv.getDefaultSchemaName());
      }
      oraclePackage.setName(oraclePackageName);
      // The displayed name is qualified with the schema first and then the database, giving
      // db.schema.name. For example, database SALES, schema HR and name PKG become SALES.HR.PKG.
      if (supportsSchemas && !SQLUtil.isEmpty(oraclePackage.getSchema())) {
        oraclePackage.setName(oraclePackage.getSchema() + "." + oraclePackage.getName());
      }
      if (supportsCatalogs && !SQLUtil.isEmpty(oraclePackage.getDatabase())) {
        oraclePackage.setName(oraclePackage.getDatabase() + "." + oraclePackage.getName());
      }
      // Packages draw ids from the same TABLE_COLUMN_ID counter as tables, columns and routines,
      // so ids differ across all those elements under one manager.
      oraclePackage.setId(String.valueOf(++ModelBindingManager.get().TABLE_COLUMN_ID));
      // coordinates
      if (ModelBindingManager.getGlobalSqlInfo() != null) {
        // When global SQL info is present, the coordinate is the same Pair3 written twice with a
        // comma between. Each Pair3 has -1 as both leading values and, as the third, the index the
        // info reports for the global hash.
        oraclePackage.setCoordinate(
                new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))
                        + ","
                        + new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))
        );
      }
      dataflow.getPackages().add(oraclePackage);
      // The map entry is what stops a later entry with this key from adding a second package.
      oraclePackageMap.put(oraclePackageKey, oraclePackage);
    }
    return oraclePackageMap.get(oraclePackageKey);
  }

  /**
   * Adds one routine per distinct key. Duplicate entries after the first are ignored, including
   * their type field.
   */
  private void appendProcedure(EDbVendor vendor, boolean supportsCatalogs, boolean supportsSchemas,
                               dataflow dataflow, String serverName, String databaseName, String schemaName, Map procedureObj, oraclePackage oraclePackage) {
    String procedureName = (String) procedureObj.get("name");
    // The key uses only server, database, schema and routine name, so the package argument plays
    // no part in deduplication.
    String procedureKey = getFullTableName(vendor, serverName, databaseName, schemaName, procedureName);
    if (!procedureMap.containsKey(procedureKey)) {
      procedure procedure = new procedure();
      if (serverName != null) {
        procedure.setServer(serverName);
      } else if (sqlenv != null && sqlenv.getDefaultServerName() != null && !"DEFAULT_SERVER".equalsIgnoreCase(sqlenv.getDefaultServerName())) {
        procedure.setServer(sqlenv.getDefaultServerName());
      }
      if (supportsCatalogs && databaseName != null) {
        procedure.setDatabase(databaseName);
      } else if (supportsCatalogs && sqlenv != null && sqlenv.getDefaultCatalogName() != null && !"DEFAULT".equalsIgnoreCase(sqlenv.getDefaultCatalogName())) {
        procedure.setDatabase(sqlenv.getDefaultCatalogName());
      }
      if (supportsSchemas && schemaName != null) {
        procedure.setSchema(schemaName);
      } else if (supportsSchemas && sqlenv != null && sqlenv.getDefaultSchemaName() != null && !"DEFAULT".equalsIgnoreCase(sqlenv.getDefaultSchemaName())) {
        procedure.setSchema(sqlenv.getDefaultSchemaName());
      }
      procedure.setName(procedureName);
      if (supportsSchemas && !SQLUtil.isEmpty(procedure.getSchema())) {
        procedure.setName(procedure.getSchema() + "." + procedure.getName());
      }
      if (supportsCatalogs && !SQLUtil.isEmpty(procedure.getDatabase())) {
        procedure.setName(procedure.getDatabase() + "." + procedure.getName());
      }
      procedure.setId(String.valueOf(++ModelBindingManager.get().TABLE_COLUMN_ID));
      // coordinates
      if (ModelBindingManager.getGlobalSqlInfo() != null) {
        procedure.setCoordinate(
                new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))
                        + ","
                        + new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))

        );
      }
      // The type string comes straight from the JSON and is null when the field is absent.
      procedure.setType((String) procedureObj.get("type"));
      if (oraclePackage != null) {
        oraclePackage.getProcedures().add(procedure);
      } else {
        dataflow.getProcedures().add(procedure);
      }
      procedureMap.put(procedureKey, procedure);
    }
  }

  /**
   * Registers one column of a table, view or synonym, first creating the owning table if its key
   * is new. isView and isSynonym matter only on that first call; later calls for the same table
   * just add columns.
   */
  private void appendTable(EDbVendor vendor, boolean supportsCatalogs, boolean supportsSchemas,
                           dataflow dataflow, String serverName, String databaseName, String schemaName, String tableName, boolean isView, boolean isSynonym, String columnName, String dataType, Boolean primaryKey, Boolean unqiueKey, Boolean indexKey, Boolean foreignKey) {
    // The key uses the names as passed, before any environment defaults. The displayed name built
    // below may include those defaults.
    String tableKey = getFullTableName(vendor, serverName, databaseName, schemaName, tableName);
    if (!tableMap.containsKey(tableKey)) {
      table table = new table();
      if (serverName != null) {
        table.setServer(serverName);
      } else if (sqlenv != null && sqlenv.getDefaultServerName() != null && !"DEFAULT_SERVER".equalsIgnoreCase(sqlenv.getDefaultServerName())) {
        table.setServer(sqlenv.getDefaultServerName());
      }
      if (supportsCatalogs && databaseName != null) {
        table.setDatabase(databaseName);
      } else if (supportsCatalogs && sqlenv != null && sqlenv.getDefaultCatalogName() != null && !"DEFAULT".equalsIgnoreCase(sqlenv.getDefaultCatalogName())) {
        table.setDatabase(sqlenv.getDefaultCatalogName());
      }
      if (supportsSchemas && schemaName != null) {
        table.setSchema(schemaName);
      } else if (supportsSchemas && sqlenv != null && sqlenv.getDefaultSchemaName() != null && !"DEFAULT".equalsIgnoreCase(sqlenv.getDefaultSchemaName())) {
        table.setSchema(sqlenv.getDefaultSchemaName());
      }
      // Example: for a vendor supporting both levels, database DW, schema STG and table ORDERS
      // give the name DW.STG.ORDERS. With no schema and no default schema, the name is DW.ORDERS.
      table.setName(tableName);
      if (supportsSchemas && !SQLUtil.isEmpty(table.getSchema())) {
        table.setName(table.getSchema() + "." + table.getName());
      }
      if (supportsCatalogs && !SQLUtil.isEmpty(table.getDatabase())) {
        table.setName(table.getDatabase() + "." + table.getName());
      }
      table.setId(String.valueOf(++ModelBindingManager.get().TABLE_COLUMN_ID));

      // coordinates
      if (ModelBindingManager.getGlobalSqlInfo() != null) {
        table.setCoordinate(
                new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))
                        + ","
                        + new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))
        );
      }

      // Views and tables go into separate dataflow lists. A synonym is always a table, with a
      // subtype added on top.
      if (isView) {
        table.setType("view");
        dataflow.getViews().add(table);
      } else {
        table.setType("table");
        dataflow.getTables().add(table);
      }
      if (isSynonym) {
        table.setSubType(SubType.synonym.name());
      }
      tableMap.put(tableKey, table);
    }
    // The table is read back from the map, so a newly created table and an existing one both
    // receive the column.
    table table = tableMap.get(tableKey);
    // The column key includes the table name, which keeps equal column names in different tables
    // apart. A repeat within one table is ignored, along with its later data type and flags.
    String sourceColumnKey = getFullColumnName(vendor, serverName, databaseName, schemaName, tableName, columnName);
    if (!columnMap.containsKey(sourceColumnKey)) {
      column column = new column();
      column.setId(String.valueOf(++ModelBindingManager.get().TABLE_COLUMN_ID));
      column.setName(columnName);
      column.setDataType(dataType);
      column.setPrimaryKey(primaryKey);
      column.setForeignKey(foreignKey);
      column.setIndexKey(indexKey);
      column.setUnqiueKey(unqiueKey);
      // A column named RelationRows is marked as system-sourced; sortTableColumns later moves it
      // to the end.
      if ("RelationRows".equalsIgnoreCase(columnName)) {
        column.setSource("system");
      }
      // coordinates
      if (ModelBindingManager.getGlobalSqlInfo() != null) {
        column.setCoordinate(
                new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))
                        + ","
                        + new Pair3<>(-1L, -1L, ModelBindingManager.getGlobalSqlInfo().getIndexOf(ModelBindingManager.getGlobalHash()))
        );
      }

      // The column is added to the table object already held in the dataflow list, so the table
      // does not need to be added again.
      table.getColumns().add(column);
      columnMap.put(sourceColumnKey, column);
    }
  }

  /**
   * Joins segments the same way as getFullTableName, but normalizes the dotted part through
   * SQLUtil's column-name routine.
   */
  private String getFullColumnName(EDbVendor vendor, String... segments) {
    StringBuilder builder = new StringBuilder();
    // Index 0 is the server and stays outside the normalized part. Null segments are skipped, and
    // a dot follows each non-null segment except the one in the last position.
    for (int i = 1; i < segments.length; i++) {
      if (segments[i] != null) {
        builder.append(segments[i]);

        if (i < segments.length - 1) {
          builder.append(".");
        }
      }
    }
    // Example: server null, database null, schema HR, table EMP and column ID give null. followed
    // by the normalized form of HR.EMP.ID. The null server turns into the text null through string
    // concatenation.
    return segments[0] + "." + SQLUtil.getIdentifierNormalColumnName(vendor, builder.toString());
  }

  /**
   * Builds the map key for tables, routines and packages. Example: segments s, null, HR, EMP skip
   * the null and give s. followed by the normalized form of HR.EMP.
   */
  private String getFullTableName(EDbVendor vendor, String... segments) {
    StringBuilder builder = new StringBuilder();
    for (int i = 1; i < segments.length; i++) {
      if (segments[i] != null) {
        builder.append(segments[i]);

        if (i < segments.length - 1) {
          builder.append(".");
        }
      }
    }
    // The vendor argument decides how SQLUtil.getIdentifierNormalTableName treats the joined name,
    // so keys for one name follow that vendor's normalization.
    return segments[0] + "." + SQLUtil.getIdentifierNormalTableName(vendor, builder.toString());
  }

  /**
   * Runs the analyzer on a metadata file with Oracle as the default vendor and prints the
   * resulting dataflow as XML. The file is the first argument, else the fixed path.
   */
  public static void main(String[] args) throws Exception {
    // A fresh analyzer is built without an environment, so no default server, catalog or schema
    // names are filled in.
    dataflow dataflow = new SqlflowMetadataAnalyzer().analyzeMetadata(EDbVendor.dbvoracle, SQLUtil.getFileContent(new File(args.length > 0 ? args[0] : "C:\\Users\\demo\\Downloads\\metadata (9).json")));
    System.out.println(XML2Model.saveXML(dataflow));
  }


}
