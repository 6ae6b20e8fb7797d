/*
 * Tests file format creation and COPY INTO statements. createFileFormat builds a list of option
 * tokens and attaches only the first token to a TDummy. The type name must therefore be found by
 * scanning forward from that start token. The COPY INTO tests cover the table-from-stage and
 * location-from-subquery shapes and what each exposes.
 */
package evriro.gsqlparser.stmt.snowflake;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EFileFormat;
import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TSourceTokenList;
import evriro.gsqlparser.Trees;
import evriro.gsqlparser.nodes.TCreateTableOption;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TFileFormatSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TSelectSqlNode;
import evriro.gsqlparser.nodes.TStageLocation;
import evriro.gsqlparser.nodes.snowflake.TCopyIntoNode;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static evriro.gsqlparser.Trees.dummy;
import static evriro.gsqlparser.Trees.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class SnowflakeStatementsTest {

    /**
     * The tokens are added in order to one TSourceTokenList. Only the first is set as the start of
     * the options node, and the test relies on the later tokens being reached from it through that
     * list.
     */
    private static TCreateFileFormatStmt createFileFormat(String... options) {
        TSourceTokenList tokens = new TSourceTokenList();
        for (String text : options) {
            tokens.add(new TSourceToken(text));
        }
        TDummy formatOptions = new TDummy();
        formatOptions.setStartToken(tokens.get(0));
        TCreateFileFormatStmt stmt = new TCreateFileFormatStmt(EDbVendor.dbvsnowflake);
        stmt.rootNode = dummy(name("my_csv"), formatOptions);
        assertEquals(0, stmt.doParseStatement(null));
        return stmt;
    }

    @Test
    void createFileFormatTypeName() {
        // Spaces, the newline and the block comment between = and CSV are skipped. Scanning stops
        // at the first word after =, giving CSV rather than COMPRESSION.
        assertEquals("CSV", createFileFormat("TYPE", " ", "=", "\n", "/* c */", " ", "CSV", " ", "COMPRESSION").getTypeName());
        // When only whitespace follows =, the type name is the empty string.
        assertEquals("", createFileFormat("TYPE", " ", "=", " ").getTypeName());

        // For dbvmssql and dbvazuresql the root is a TFileFormatSqlNode. The name, format and
        // compression text come from it, and the type name stays empty.
        for (EDbVendor vendor : List.of(EDbVendor.dbvmssql, EDbVendor.dbvazuresql)) {
            TFileFormatSqlNode node = new TFileFormatSqlNode();
            TObjectName name = name("parquet_ff");
            node.init(name, EFileFormat.parquet, new TSourceToken("'org.apache.hadoop.io.compress.SnappyCodec'"));
            TCreateFileFormatStmt stmt = new TCreateFileFormatStmt(vendor);
            stmt.rootNode = node;
            assertEquals(0, stmt.doParseStatement(null));
            assertSame(name, stmt.getFileFormatName());
            assertEquals(EFileFormat.parquet, stmt.getFileFormat());
            assertEquals("'org.apache.hadoop.io.compress.SnappyCodec'", stmt.getDataCompression());
            assertEquals("", stmt.getTypeName());
        }
    }

    @Test
    void copyIntoTableFromStage() {
        TStageLocation stage = new TStageLocation();
        stage.init(TStageLocation.EStageLocationType.internalNamed, name("my_stage"), name("public"));
        TCopyIntoNode node = new TCopyIntoNode();
        TObjectName table = name("orders");
        node.init(TSnowflakeCopyIntoStmt.COPY_INTO_TABLE, table, stage);
        List<TCustomSqlStatement> parsedIn = new ArrayList<>();
        // The table option records the statement it is parsed with, so the test can check that
        // doParseStatement passes itself to each option.
        node.tableOptions = new ArrayList<>(List.of(new TCreateTableOption() {
            @Override
            public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
                parsedIn.add(psql);
            }
        }));
        TSnowflakeCopyIntoStmt stmt = new TSnowflakeCopyIntoStmt(EDbVendor.dbvsnowflake);
        stmt.rootNode = node;
        assertEquals(0, stmt.doParseStatement(null));
        assertEquals(TSnowflakeCopyIntoStmt.COPY_INTO_TABLE, stmt.getCopyIntoType());
        assertSame(table, stmt.getTableName());
        assertSame(stage, stmt.getStageLocation());
        // A copy into a table from a stage builds no subquery.
        assertEquals(null, stmt.getSubQuery());
        assertEquals(List.of(stmt), parsedIn);
    }

    @Test
    void copyIntoLocationFromSubquery() {
        TStageLocation location = new TStageLocation();
        location.init(TStageLocation.EStageLocationType.external, name("'s3://bucket/out/'"));
        TSelectSqlNode select = new TSelectSqlNode();
        TCopyIntoNode node = new TCopyIntoNode();
        // For COPY_INTO_LOCATION the second argument is the location and the third a select node.
        // The select node is wrapped in a subquery statement whose parent is the copy statement.
        node.init(TSnowflakeCopyIntoStmt.COPY_INTO_LOCATION, location, select);
        TSnowflakeCopyIntoStmt stmt = new TSnowflakeCopyIntoStmt(EDbVendor.dbvsnowflake);
        stmt.rootNode = node;
        assertEquals(0, stmt.doParseStatement(null));
        assertEquals(TSnowflakeCopyIntoStmt.COPY_INTO_LOCATION, stmt.getCopyIntoType());
        assertSame(location, stmt.getStageLocation());
        assertSame(select, stmt.getSubQuery().rootNode);
        assertSame(stmt, stmt.getSubQuery().getParentStmt());

        Trees.Recorder recorder = new Trees.Recorder();
        stmt.acceptChildren(recorder);
        // The walk records the copy statement and then its subquery statement, and nothing else,
        // not even the stage location.
        assertEquals(List.of(stmt, stmt.getSubQuery()), recorder.visited);
    }
}
