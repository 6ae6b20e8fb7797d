/*
 * Holds a parsed network-interface drop: doParseStatement runs the parent step, then keeps the
 * interface name from node1 of a TDummy root.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropNetworkInterface extends TCustomSqlStatement {
	/**
	 * Null until doParseStatement returns 0.
	 */
	private TObjectName networkInterfaceName;

	public TDropNetworkInterface(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropNetworkInterface;
	}

	public TObjectName getNetworkInterfaceName() {
		return networkInterfaceName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Without an attached tree the method returns -1 and the name is left unchanged.
		if (rootNode == null) 
			return -1;
		
		super.doParseStatement(psql);
		
		TDummy node = (TDummy) rootNode;
		// A root or node1 of another type throws ClassCastException here.
		this.networkInterfaceName = (TObjectName) node.node1;
		
		return 0;
	}

	/**
	 * Visits this statement only; the interface name is not passed on.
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
