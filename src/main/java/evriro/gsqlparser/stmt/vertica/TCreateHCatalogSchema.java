/*
 * Holds a parsed HCatalog schema creation whose TDummy root carries one object name in node1, read
 * by doParseStatement and exposed as the schema name.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateHCatalogSchema extends TCustomSqlStatement {
	/**
	 * Null until doParseStatement succeeds, then taken from node1 of the root.
	 */
	private TObjectName schemaName;

	public TCreateHCatalogSchema(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstCreateHCatalogSchema;
	}

	public TObjectName getSchemaName() {
		return schemaName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 with no field set when no tree is attached; otherwise the parent step runs
		// before the root is read.
		if (rootNode == null) 
			return -1;
		
		super.doParseStatement(psql);
		TDummy node = (TDummy) rootNode;
		// Throws ClassCastException if node1 holds another node type.
		this.schemaName = (TObjectName) node.node1;

		return 0;
	}

	/**
	 * Only this statement reaches the visitor; the schema name is not visited.
	 */
	public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);	
	}

	public void acceptChildren(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);		
	}
}
