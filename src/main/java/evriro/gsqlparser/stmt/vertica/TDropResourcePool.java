/*
 * Holds a parsed resource-pool drop whose pool name is read from node1 of a TDummy root by
 * doParseStatement.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropResourcePool extends TCustomSqlStatement {
	/**
	 * Null before a successful parse.
	 */
	private TObjectName poolName;

	public TDropResourcePool(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropResourcePool;
	}

	public TObjectName getPoolName() {
		return poolName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 and reads nothing when no tree is attached.
		if (rootNode == null)	{
			return -1;
		}
		
		super.doParseStatement(psql);
		TDummy node = (TDummy) rootNode;
		// Throws ClassCastException if node1 is not a TObjectName.
		this.poolName = (TObjectName) node.node1;
		return 0;
	}

	/**
	 * The visitor sees only this statement, not the pool name.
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
