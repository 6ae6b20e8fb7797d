/*
 * Holds a parsed access-policy drop: doParseStatement reads a table name from node1 and a column
 * name from node2 of a TDummy root.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropAccessPolicy extends TCustomSqlStatement {
	private TObjectName tableName;
	/**
	 * Set from node2; null before parsing, or if that slot of the root is null.
	 */
	private TObjectName columnName;

	public TObjectName getColumnName() {
		return columnName;
	}

	public TDropAccessPolicy(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropAccessPolicy;
	}

	public TObjectName getTableName() {
		return tableName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 without touching either name when no tree is attached.
		if (rootNode == null) 
			return -1;
		
		// Runs before the fields are read, so the parent's handling of psql comes first.
		super.doParseStatement(psql);
		TDummy node = (TDummy) rootNode;
		this.tableName = (TObjectName) node.node1;
		this.columnName = (TObjectName) node.node2;
		return 0;
	}

	/**
	 * Pre- and post-visits only this statement; neither name is passed to the visitor.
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
