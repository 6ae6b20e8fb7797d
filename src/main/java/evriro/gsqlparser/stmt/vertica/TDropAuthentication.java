/*
 * Holds a parsed authentication drop: after the parent step runs, doParseStatement takes the
 * method name from node1 of a TDummy root.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropAuthentication extends TCustomSqlStatement {
	/**
	 * Null before a successful parse.
	 */
	private TObjectName methodName;

	public TDropAuthentication(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropAuthentication;
	}

	public TObjectName getMethodName() {
		return methodName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// -1 signals that no tree is attached; nothing is read.
		if (rootNode == null)
			return -1;
		
		super.doParseStatement(psql);
		
		TDummy node = (TDummy) rootNode;
		// Only node1 is read; a non-name node there throws ClassCastException.
		this.methodName = (TObjectName) node.node1;

		return 0;
	}

	/**
	 * Calls preVisit and then postVisit on this statement alone; the method name is not visited.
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
