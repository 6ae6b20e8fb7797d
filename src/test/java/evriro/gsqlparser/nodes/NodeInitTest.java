/*
 * Checks the init rules of many node classes: which argument goes to which field for each kind,
 * which fields stay null, and which names get an object type. Each test builds nodes with the
 * Trees helpers or bare constructors, calls init as the parser would, and then reads the fields
 * back. assertSame checks that the very object passed in is the one stored.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.nodes.mssql.TPeriodForClause;
import evriro.gsqlparser.nodes.postgresql.TPartitionBoundSpecSqlNode;
import evriro.gsqlparser.nodes.snowflake.ETaskOptionType;
import evriro.gsqlparser.nodes.snowflake.TAtBeforeClause;
import evriro.gsqlparser.nodes.teradata.TColumnStorage;
import evriro.gsqlparser.nodes.teradata.TDataConversionItem;
import evriro.gsqlparser.nodes.teradata.TDataDefinition;
import evriro.gsqlparser.nodes.teradata.TIndexDefinition;
import evriro.gsqlparser.nodes.teradata.TPartitioningLevel;
import evriro.gsqlparser.stmt.TAlterFunctionStmt;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static evriro.gsqlparser.Trees.constExpr;
import static evriro.gsqlparser.Trees.constant;
import static evriro.gsqlparser.Trees.dummy;
import static evriro.gsqlparser.Trees.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * The init rules of the node classes: which argument lands where, by kind.
 */
class NodeInitTest {

    @Test
    void tablePartitionItemFillsByItemType() {
        TTablePartitionItem range = new TTablePartitionItem();
        TRangeValuesClause values = new TRangeValuesClause();
        // A range item here takes no partition name and keeps the values clause in its range slot.
        range.init(TTablePartitionItem.ETablePartitionItemType.range, null, values);
        assertNull(range.getPartitionName());
        assertSame(values, range.getRangeValuesClause());

        TTablePartitionItem list = new TTablePartitionItem();
        TObjectName p1 = name("p1");
        TListValuesClause listValues = new TListValuesClause();
        // A list item keeps both the name and its values clause.
        list.init(TTablePartitionItem.ETablePartitionItemType.list, p1, listValues);
        assertSame(p1, list.getPartitionName());
        assertSame(listValues, list.getListValuesClause());

        // These are the options of a hash partition by quantity. A TDummy with int1 set to 1
        // carries, in node1, the TDummy whose objectNameList is the store-in tablespace list; the
        // other option sets nothing.
        TDummyList options = new TDummyList();
        TDummy other = dummy(null, null);
        TDummy tablespaces = new TDummy();
        tablespaces.objectNameList = new TObjectNameList();
        TDummy storeIn = dummy(tablespaces, null);
        storeIn.int1 = 1;
        options.addElement(storeIn);
        options.addElement(other);
        TExpression quantity = constExpr("4");
        TTablePartitionItem hash = new TTablePartitionItem();
        // The quantity is stored as given, and the tablespace list is expected from the marked
        // option even though another option follows it.
        hash.init(TTablePartitionItem.ETablePartitionItemType.hashByQuantity, quantity, options);
        assertSame(quantity, hash.getHashPartitionQuantity());
        assertSame(tablespaces.objectNameList, hash.getStoreInTablespaceList());
    }

    @Test
    void stageLocationTagsStageAndOnlyInternalNamespaces() {
        TStageLocation named = new TStageLocation();
        TObjectName stage = name("st");
        TObjectName schema = name("sc");
        // An internal named stage tags its name as a stage and its namespace as a schema.
        named.init(TStageLocation.EStageLocationType.internalNamed, stage, schema);
        assertEquals(EDbObjectType.stage, stage.getDbObjectType());
        assertSame(schema, named.getNameSpace());
        assertEquals(EDbObjectType.schema, schema.getDbObjectType());

        TStageLocation external = new TStageLocation();
        TObjectName ignored = name("x");
        // An external location ignores the third argument: the namespace stays null and the name
        // passed in keeps the type unknown.
        external.init(TStageLocation.EStageLocationType.external, name("ext"), ignored);
        assertNull(external.getNameSpace());
        assertEquals(EDbObjectType.unknown, ignored.getDbObjectType());
    }

    @Test
    void authorizationClauseKeepsSecretAndSessionOnlyForAccessKey() {
        TAuthorizationClause key = new TAuthorizationClause();
        // The getters return the token text, and an access key keeps all three: id, secret and
        // session.
        key.init(TAuthorizationClause.EAuthorizationType.ACCESS_KEY, new TSourceToken("id"),
                new TSourceToken("secret"), new TSourceToken("session"));
        assertEquals("id", key.getAccess_key_id());
        assertEquals("secret", key.getSecret_access_key());
        assertEquals("session", key.getSession_token());

        TAuthorizationClause role = new TAuthorizationClause();
        // For an IAM role only the role text is kept; the secret and session tokens passed in are
        // dropped.
        role.init(TAuthorizationClause.EAuthorizationType.IAM_ROLE, new TSourceToken("arn"),
                new TSourceToken("secret"), new TSourceToken("session"));
        assertEquals("arn", role.getIam_role());
        assertNull(role.getSecret_access_key());
        assertNull(role.getSession_token());
    }

    @Test
    void alterTypeOptionFillsByKind() {
        TAlterTypeOption add = new TAlterTypeOption();
        TColumnDefinitionList columns = new TColumnDefinitionList();
        // modifyAttribute stores its argument as the column definition list.
        add.init(EAlterTypeOption.modifyAttribute, columns);
        assertSame(columns, add.getColumnDefList());

        TAlterTypeOption drop = new TAlterTypeOption();
        TObjectNameList attributes = new TObjectNameList();
        drop.init(EAlterTypeOption.dropAttribute, attributes);
        assertSame(attributes, drop.getAttributeList());

        TAlterTypeOption limit = new TAlterTypeOption();
        TConstant size = constant("10");
        limit.init(EAlterTypeOption.modifyLimit, size);
        assertSame(size, limit.getLimitValue());

        TAlterTypeOption compile = new TAlterTypeOption();
        // compile takes no argument, so the column list passed in is not stored.
        compile.init(EAlterTypeOption.compile, columns);
        assertNull(compile.getColumnDefList());
    }

    @Test
    void atBeforeClauseFillsTheTimeTravelValue() {
        TAtBeforeClause at = new TAtBeforeClause();
        TExpression offset = constExpr("-60");
        // An OFFSET expression goes to the offset slot and leaves the timestamp null.
        at.init(TAtBeforeClause.ClauseType.AT, TAtBeforeClause.TimeTravelType.OFFSET, offset);
        assertSame(offset, at.getOffset());
        assertNull(at.getTimestamp());

        TAtBeforeClause before = new TAtBeforeClause();
        TConstant id = constant("'01a2'");
        // A STATEMENT id goes to the statement id slot, and the offset stays null.
        before.init(TAtBeforeClause.ClauseType.BEFORE, TAtBeforeClause.TimeTravelType.STATEMENT, id);
        assertSame(id, before.getStatementId());
        assertNull(before.getOffset());
    }

    @Test
    void teradataItemsFillByType() {
        TDataConversionItem conversion = new TDataConversionItem();
        TDatatypeAttribute attribute = new TDatatypeAttribute();
        // A data attribute conversion leaves the data type null.
        conversion.init(TDataConversionItem.EDataConversionype.dataAttribute, attribute);
        assertSame(attribute, conversion.getDatatypeAttribute());
        assertNull(conversion.getDataType());

        TDataDefinition definition = new TDataDefinition();
        TColumnStorage storage = new TColumnStorage();
        definition.init(TDataDefinition.EDataDefinitionType.columnStorage, storage);
        assertSame(storage, definition.getColumnStorage());
        assertNull(definition.getColumnConstraint());

        TIndexDefinition partition = new TIndexDefinition();
        TPartitioningLevel level = new TPartitioningLevel();
        // partitionBy wraps the single level in a list.
        partition.init(TIndexDefinition.EIndexType.partitionBy, level);
        assertEquals(List.of(level), partition.getPartitioningLevels());

        TIndexDefinition index = new TIndexDefinition();
        TObjectNameList columns = new TObjectNameList();
        TObjectName indexName = name("ix");
        // A unique index keeps its columns and its name; its partitioning level list stays null.
        index.init(TIndexDefinition.EIndexType.uniqueIndex, columns, indexName);
        assertSame(columns, index.getIndexColumns());
        assertSame(indexName, index.getIndexName());
        assertNull(index.getPartitioningLevels());
    }

    @Test
    void periodAndPartitionBoundFillByArguments() {
        TPeriodForClause period = new TPeriodForClause();
        TObjectName start = name("valid_from");
        ArrayList<TColumnDefinition> temporal = new ArrayList<>();
        // The start name is the first argument and the temporal column list the third.
        period.init(start, name("valid_to"), temporal);
        assertSame(start, period.getSysStartTimeObjectName());
        assertSame(temporal, period.getTemporalColumnDefinitionList());

        TPartitionBoundSpecSqlNode in = new TPartitionBoundSpecSqlNode();
        TExpressionList values = new TExpressionList();
        in.init(TPartitionBoundSpecSqlNode.ESpecType.typeIn, values);
        assertSame(values, in.getPartition_bound_expr_list());

        TPartitionBoundSpecSqlNode fromTo = new TPartitionBoundSpecSqlNode();
        TExpressionList to = new TExpressionList();
        // In the FROM TO form, the second list is the upper bound.
        fromTo.init(TPartitionBoundSpecSqlNode.ESpecType.typeFromTo, values, to);
        assertSame(to, fromTo.getPartition_bound_expr_list_to());

        TPartitionBoundSpecSqlNode with = new TPartitionBoundSpecSqlNode();
        TConstant modulus = constant("4");
        TConstant remainder = constant("1");
        // The WITH form takes the modulus and remainder constants and leaves the from list null.
        with.init(TPartitionBoundSpecSqlNode.ESpecType.typeWith, modulus, remainder);
        assertNull(with.getPartition_bound_expr_list_from());
        assertSame(modulus, with.getModulus_numeric_literal());
        assertSame(remainder, with.getRemainder_numeric_literal());
    }

    @Test
    void triggerActionAndObjectAccessSortTheirParts() {
        TTriggerAction statement = new TTriggerAction();
        TExpression when = constExpr("1");
        TStatementSqlNode body = new TStatementSqlNode();
        // The first argument is a TDummy whose node1 is the WHEN condition, and a plain statement
        // body goes to stmtNode.
        statement.init(dummy(when, null), body);
        assertSame(when, statement.getWhenExpr());
        assertSame(body, statement.getStmtNode());

        TTriggerAction compound = new TTriggerAction();
        TCompoundSqlNode block = new TCompoundSqlNode();
        // A null first argument means there is no WHEN condition, and a compound block goes to its
        // own slot.
        compound.init(null, block);
        assertNull(compound.getWhenExpr());
        assertSame(block, compound.getCompoundSqlNode());

        TObjectAccess chained = new TObjectAccess();
        ArrayList<TAttributeOrMethod> chain = new ArrayList<>();
        // With two arguments, the second is the attribute-or-method chain.
        chained.init(constExpr("o"), chain);
        assertSame(chain, chained.getAttributeOrMethods());
        TObjectAccess call = new TObjectAccess();
        TFunctionCall method = new TFunctionCall();
        // With three arguments, the last is the called method and the chain stays null.
        call.init(constExpr("o"), new TObjectNameList(), method);
        assertSame(method, call.getMethod());
        assertNull(call.getAttributeOrMethods());

        TAttributeOrMethod byType = new TAttributeOrMethod();
        // A function call passed alone is stored as the method, not as the attribute.
        byType.init(method);
        assertSame(method, byType.getMethod());
        assertNull(byType.getAttribute());
    }

    @Test
    void alterNodesTagAndPlaceTheirNames() {
        TAlterSequenceSqlNode sequence = new TAlterSequenceSqlNode();
        TObjectName seq = name("seq");
        ArrayList<TSequenceOption> options = new ArrayList<>();
        // The sequence name is tagged as a sequence object.
        sequence.init(seq, options);
        assertEquals(EDbObjectType.sequence, seq.getDbObjectType());
        assertSame(options, sequence.getOptions());

        TObjectName value = name("v");
        TAlterFunctionSqlNode owner = new TAlterFunctionSqlNode();
        // The fourth argument lands in the owner, schema or new-name slot chosen by the alter
        // type.
        owner.init(TAlterFunctionStmt.AlterType.ownerTo, name("f"), null, value);
        assertSame(value, owner.getOwnerName());
        TAlterFunctionSqlNode schema = new TAlterFunctionSqlNode();
        schema.init(TAlterFunctionStmt.AlterType.setSchema, name("f"), null, value);
        assertSame(value, schema.getSchemaName());
        TAlterFunctionSqlNode rename = new TAlterFunctionSqlNode();
        rename.init(TAlterFunctionStmt.AlterType.renameTo, name("f"), null, value);
        assertSame(value, rename.getNewFunctionName());
        TAlterFunctionSqlNode compile = new TAlterFunctionSqlNode();
        // compile stores the fourth argument in none of those slots.
        compile.init(TAlterFunctionStmt.AlterType.compile, name("f"), null, value);
        assertNull(compile.getOwnerName());
        assertNull(compile.getSchemaName());
        assertNull(compile.getNewFunctionName());

        TAlterTypeSqlNode type = new TAlterTypeSqlNode();
        TObjectName typeName = name("t");
        ArrayList<TAlterTypeOption> typeOptions = new ArrayList<>();
        type.init(typeName, typeOptions);
        assertSame(typeName, type.getTypeName());
        assertSame(typeOptions, type.getAlterTypeOptionList());
    }

    @Test
    void taskOptionTypesPrintTheirNames() {
        // Every task option type must print exactly its constant name.
        for (ETaskOptionType type : ETaskOptionType.values()) {
            assertEquals(type.name(), type.toString());
        }
    }
}
