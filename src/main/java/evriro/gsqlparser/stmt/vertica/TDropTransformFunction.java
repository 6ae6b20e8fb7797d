/*
 * Holds a parsed transform-function drop whose single payload, the function name, comes from node1
 * of a TDummy root.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropTransformFunction extends TCustomSqlStatement {
	/**
	 * Stays null until doParseStatement succeeds.
	 */
	private TObjectName transformFunctionName;
	
	public TDropTransformFunction(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropTransformFunction;
	}

	public TObjectName getTransformFunctionName() {
		return transformFunctionName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 when no tree is attached; in that case the parent step never runs and no
		// field is read.
		if (rootNode == null) 
			return -1;
		super.doParseStatement(psql);
		TDummy node = (TDummy) rootNode;
		// Throws ClassCastException if node1 holds another node type.
		this.transformFunctionName = (TObjectName) node.node1;
		return 0;
	}

	/**
	 * Visits this statement alone; the function name is not passed to the visitor.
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
