/*
 * Holds a parsed aggregate-function drop whose only payload is a function name, read from node1 of
 * a TDummy root during doParseStatement.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropAggregateFunction extends TCustomSqlStatement {
	/**
	 * Stays null until doParseStatement returns 0.
	 */
	private TObjectName functionName;

	public TDropAggregateFunction(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropAggregateFunction;
	}

	public TObjectName getFunctionName() {
		return functionName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// A missing tree gives -1, so on a first call the name stays null.
		if (rootNode == null) 
			return -1;
		
		super.doParseStatement(psql);
		TDummy node = (TDummy) rootNode;
		// Throws ClassCastException if node1 is not a TObjectName.
		this.functionName = (TObjectName) node.node1;
		return 0;
	}

	/**
	 * acceptChildren below does the same, so no child node is ever visited.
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
