/*
 * Checks what SqlflowMetadataAnalyzer builds from metadata JSON. The tests cover which name parts
 * tables, views, synonyms, packages and procedures get for each kind of vendor, and how duplicates
 * and synonyms are handled. They also cover how the creator field, the environment defaults and
 * the coordinates apply, and check that main prints the dataflow as XML. analyze wraps a servers
 * array in an object with a createdBy field, and the other helpers pull names out of the result or
 * look tables up by name. Two tests change process-wide state, the global SQL info and System.out,
 * and restore it in finally blocks.
 */
package evriro.gsqlparser.dlineage.dataflow.metadata.sqlflow;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.dlineage.dataflow.model.ModelBindingManager;
import evriro.gsqlparser.dlineage.dataflow.model.xml.column;
import evriro.gsqlparser.dlineage.dataflow.model.xml.dataflow;
import evriro.gsqlparser.dlineage.dataflow.model.xml.oraclePackage;
import evriro.gsqlparser.dlineage.dataflow.model.xml.procedure;
import evriro.gsqlparser.dlineage.dataflow.model.xml.relationship;
import evriro.gsqlparser.dlineage.dataflow.model.xml.table;
import evriro.gsqlparser.sqlenv.TSQLEnv;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SqlflowMetadataAnalyzerTest {

    private static dataflow analyze(EDbVendor vendor, String servers) {
        // The createdBy value used here is one the analyzer accepts; a later test shows that
        // another creator yields no tables.
        return new SqlflowMetadataAnalyzer().analyzeMetadata(vendor, "{\"createdBy\": \"SQLFlow export\", \"servers\": " + servers + "}");
    }

    private static <T> List<String> names(List<T> items, Function<T, String> name) {
        return items.stream().map(name).collect(Collectors.toList());
    }

    private static table find(List<table> tables, String name) {
        // orElseThrow makes a missing table fail the test with NoSuchElementException rather than
        // with a later null dereference.
        return tables.stream().filter(t -> t.getName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * A synonym must get exactly one relationship per source column, each of type fdd with effect
     * type synonym, leading from the source table's column to the synonym's column of the same
     * name. The size check assumes the flow holds no other relationships.
     */
    private static void assertSynonymRelationships(dataflow flow, table synonym, table source) {
        List<relationship> relations = flow.getRelationships();
        assertEquals(source.getColumns().size(), relations.size());
        for (relationship relation : relations) {
            assertEquals("fdd", relation.getType());
            assertEquals("synonym", relation.getEffectType());
            assertEquals(synonym.getId(), relation.getTarget().getParent_id());
            assertEquals(source.getId(), relation.getSources().get(0).getParent_id());
            assertEquals(relation.getTarget().getColumn(), relation.getSources().get(0).getColumn());
        }
    }

    @Test
    void catalogAndSchemaVendor() {
        // The vendor passed to analyze is Oracle, but the server's own dbVendor, SQL Server,
        // decides the name parts, giving database.schema.name.
        dataflow flow = analyze(EDbVendor.dbvoracle, """
                [{"name": "s1", "dbVendor": "dbvmssql", "databases": [{"name": "db", "schemas": [{"name": "dbo",
                  "tables": [{"name": "T", "columns": [{"name": "RelationRows"}, {"name": "id", "dataType": "int", "primaryKey": true}]}],
                  "views": [{"name": "V", "type": "VIEW", "columns": [{"name": "id"}]}],
                  "synonyms": [{"name": "S", "database": "db", "schema": "dbo", "sourceName": "T"}],
                  "procedures": [{"name": "p", "type": "procedure"}],
                  "functions": [{"name": "P", "type": "function"}, {"name": "f", "type": "function"}],
                  "triggers": [{"name": "tr", "type": "trigger"}]}]}]}]""");
        // The synonym is listed among the tables, after its source table, while the view goes to
        // its own list.
        assertEquals(List.of("db.dbo.T", "db.dbo.S"), names(flow.getTables(), table::getName));
        assertEquals(List.of("db.dbo.V"), names(flow.getViews(), table::getName));
        table t = find(flow.getTables(), "db.dbo.T");
        // The input lists RelationRows before id, yet the output lists id first, and RelationRows
        // is marked with source system.
        assertEquals(List.of("id", "RelationRows"), names(t.getColumns(), column::getName));
        column id = t.getColumns().get(0);
        assertEquals("int", id.getDataType());
        assertEquals(Boolean.TRUE, id.getPrimaryKey());
        // Keys the input does not give stay null rather than false.
        assertNull(id.getUnqiueKey());
        assertNull(id.getForeignKey());
        assertEquals("system", t.getColumns().get(1).getSource());
        // Procedures, functions and triggers share one list. Function P is absent; its name
        // differs from procedure p only in case.
        assertEquals(List.of("db.dbo.p", "db.dbo.f", "db.dbo.tr"), names(flow.getProcedures(), procedure::getName));

        table synonym = find(flow.getTables(), "db.dbo.S");
        assertEquals("synonym", synonym.getSubType());
        // The synonym copies the columns of its source table T, in the same order.
        assertEquals(List.of("id", "RelationRows"), names(synonym.getColumns(), column::getName));
        assertSynonymRelationships(flow, synonym, t);
    }

    @Test
    void schemaOnlyVendor() {
        // A server without a dbVendor falls back to the Oracle vendor passed in, so names are
        // schema.name with no database part.
        dataflow flow = analyze(EDbVendor.dbvoracle, """
                [{"name": "orcl", "schemas": [{"name": "HR",
                  "tables": [{"name": "EMPLOYEES", "columns": [{"name": "ID"}, {"name": "NAME"}]}],
                  "synonyms": [{"name": "EMP", "schema": "HR", "sourceName": "employees", "sourceSchema": "hr"}],
                  "packages": [{"name": "PKG", "procedures": [{"name": "HIRE", "type": "procedure"}]}],
                  "procedures": [{"name": "hire", "type": "procedure"}, {"name": "FIRE", "type": "procedure"}]}]}]""");
        assertEquals(List.of("HR.PKG"), names(flow.getPackages(), oraclePackage::getName));
        // The package's procedure is named after the schema, not the package: HR.HIRE.
        assertEquals(List.of("HR.HIRE"), names(flow.getPackages().get(0).getProcedures(), procedure::getName));
        // Top-level hire, which matches the package's HIRE apart from case, is not listed; only
        // FIRE is.
        assertEquals(List.of("HR.FIRE"), names(flow.getProcedures(), procedure::getName));
        table synonym = find(flow.getTables(), "HR.EMP");
        assertEquals("synonym", synonym.getSubType());
        assertNull(synonym.getDatabase());
        // The synonym's source is given in lower case, as employees in schema hr, and still
        // resolves to HR.EMPLOYEES.
        assertSynonymRelationships(flow, synonym, find(flow.getTables(), "HR.EMPLOYEES"));
    }

    @Test
    void catalogOnlyVendor() {
        // A MySQL server has databases but no schemas, matching TSQLEnv.supportSchema, so names
        // are database.name and the schema is null.
        dataflow flow = analyze(EDbVendor.dbvoracle, """
                [{"name": "my", "dbVendor": "dbvmysql", "databases": [{"name": "shop",
                  "tables": [{"name": "items", "columns": [{"name": "id"}]}],
                  "procedures": [{"name": "restock", "type": "procedure"}]}]}]""");
        table items = flow.getTables().get(0);
        assertEquals("shop.items", items.getName());
        assertEquals("shop", items.getDatabase());
        assertNull(items.getSchema());
        assertEquals(List.of("shop.restock"), names(flow.getProcedures(), procedure::getName));
    }

    @Test
    void inputRulesDefaultsAndCoordinates() {
        // Metadata whose createdBy names another tool is not read at all, and no tables come out.
        dataflow foreign = new SqlflowMetadataAnalyzer().analyzeMetadata(EDbVendor.dbvoracle,
                "{\"createdBy\": \"another tool\", \"servers\": [{\"schemas\": [{\"name\": \"HR\", \"tables\": [{\"name\": \"T\", \"columns\": [{\"name\": \"c\"}]}]}]}]}");
        assertTrue(foreign.getTables().isEmpty());

        String unnamedServer = """
                [{"dbVendor": "dbvmssql", "databases": [{"name": "a.b", "schemas": [{"name": "dbo",
                  "tables": [{"name": "T", "columns": [{"name": "c"}]}],
                  "procedures": [{"name": "p", "type": "procedure"}]}]}]}]""";
        // A database name that contains a dot is put in double quotes, so the three-part name
        // still splits into database, schema and table.
        assertEquals("\"a.b\".dbo.T", analyze(EDbVendor.dbvmssql, unnamedServer).getTables().get(0).getName());

        TSQLEnv env = new TSQLEnv();
        env.setDefaultServerName("srv0");
        String metadata = "{\"createdBy\": \"sqlflow\", \"servers\": " + unnamedServer + "}";
        // A server without a name takes the environment's default server name.
        assertEquals("srv0", new SqlflowMetadataAnalyzer(env).analyzeMetadata(EDbVendor.dbvmssql, metadata).getTables().get(0).getServer());
        env.setDefaultServerName("DEFAULT_SERVER");
        // The default value DEFAULT_SERVER is treated as no server and gives null.
        assertNull(new SqlflowMetadataAnalyzer(env).analyzeMetadata(EDbVendor.dbvmssql, metadata).getTables().get(0).getServer());

        // With the global SQL info holding two statements and the global hash set from the second,
        // every table, column and procedure is expected to carry the coordinate string below.
        ModelBindingManager.SqlInfoList sqlInfo = new ModelBindingManager.SqlInfoList();
        sqlInfo.add("select 1 from dual");
        ModelBindingManager.setGlobalSqlInfo(sqlInfo);
        ModelBindingManager.setGlobalHash(sqlInfo.add("select 2 from dual"));
        try {
            dataflow flow = analyze(EDbVendor.dbvmssql, unnamedServer);
            String coordinate = "[-1,-1,1],[-1,-1,1]";
            assertEquals(coordinate, flow.getTables().get(0).getCoordinate());
            assertEquals(coordinate, flow.getTables().get(0).getColumns().get(0).getCoordinate());
            assertEquals(coordinate, flow.getProcedures().get(0).getCoordinate());
        } finally {
            // The global state is cleared even when an assertion fails, so later tests see none of
            // it.
            ModelBindingManager.setGlobalSqlInfo(null);
            ModelBindingManager.setGlobalHash(null);
        }
    }

    @Test
    void mainPrintsTheDataflowOfTheFileItIsGiven(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("metadata.json");
        Files.writeString(file, """
                {"createdBy": "sqlflow", "servers": [{"name": "orcl", "schemas": [{"name": "HR",
                  "tables": [{"name": "EMPLOYEES", "columns": [{"name": "ID"}, {"name": "NAME"}]}],
                  "synonyms": [{"name": "EMP", "schema": "HR", "sourceName": "EMPLOYEES"}]}]}]}""");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main writes to System.out, so its output is captured in a UTF-8 buffer, and the original
        // stream is restored in finally.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            SqlflowMetadataAnalyzer.main(new String[]{file.toString()});
        } finally {
            System.setOut(out);
        }
        // The captured output must parse as one XML document.
        Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(printed.toByteArray()));
        assertEquals("dataflow", xml.getDocumentElement().getTagName());
        assertEquals("HR.EMPLOYEES", xml.getElementsByTagName("table").item(0).getAttributes().getNamedItem("name").getNodeValue());
        // There are two tables, EMPLOYEES and the synonym EMP, and four columns, two for each
        // table. There are two relationships, one per column, and the first targets HR.EMP.
        assertEquals(2, xml.getElementsByTagName("table").getLength());
        assertEquals(4, xml.getElementsByTagName("column").getLength());
        assertEquals(2, xml.getElementsByTagName("relationship").getLength());
        assertEquals("HR.EMP", xml.getElementsByTagName("target").item(0).getAttributes().getNamedItem("parent_name").getNodeValue());
    }
}
