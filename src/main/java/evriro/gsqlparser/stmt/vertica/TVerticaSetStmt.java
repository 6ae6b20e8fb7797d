/*
 * Holds a parsed SET statement: doParseStatement reads node1 of a TDummy root into the field named
 * subnetName.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TVerticaSetStmt extends TCustomSqlStatement {
	/**
	 * Null until doParseStatement returns 0.
	 */
	private TObjectName subnetName;

	public TVerticaSetStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstset;
	}

	public TObjectName getSubnetName() {
		return subnetName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 without reading the root when no tree is attached.
		if (rootNode == null) 
			return -1;
		
		super.doParseStatement(psql);
		TDummy node = (TDummy) rootNode;
		// Throws ClassCastException if node1 is not a TObjectName.
		this.subnetName = (TObjectName) node.node1;
		return 0;
	}

	/**
	 * Pre- and post-visits only this statement; subnetName is not visited.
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
