/*
 * Holds a parsed fault-group drop and keeps the group name that doParseStatement reads from node1
 * of a TDummy root.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropFaultGroup extends TCustomSqlStatement {
	/**
	 * Null until parsing succeeds.
	 */
	private TObjectName groupName;

	public TDropFaultGroup(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropFaultGroup;
	}

	public TObjectName getGroupName() {
		return groupName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 when no tree is attached and 0 after the name is read.
		if (rootNode == null) 
			return -1;
		
		super.doParseStatement(psql);
		
		TDummy node = (TDummy) rootNode;
		// A root that is not a TDummy, or a node1 that is not a name, throws ClassCastException.
		this.groupName = (TObjectName) node.node1;
		return 0;
	}

	/**
	 * The group name is not handed to the visitor.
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
