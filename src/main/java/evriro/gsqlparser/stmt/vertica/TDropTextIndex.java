/*
 * Holds a parsed text-index drop: doParseStatement reads the index table name from node1 of a
 * TDummy root after the parent step.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropTextIndex extends TCustomSqlStatement {
	/**
	 * Null before doParseStatement returns 0.
	 */
	private TObjectName indexTableName;

	public TDropTextIndex(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropTextIndex;
	}

	public TObjectName getIndexTableName() {
		return indexTableName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 with the field untouched when no tree is attached.
		if (rootNode == null)	{
			return -1;
		}
		
		super.doParseStatement(psql);
		TDummy node = (TDummy) rootNode;
		// A node1 that is not a TObjectName throws ClassCastException.
		this.indexTableName = (TObjectName) node.node1;
		return 0;
	}

	/**
	 * acceptChildren matches this, so the index table name is never visited.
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
