/*
 * Holds a parsed subnet drop, keeping the subnet name that doParseStatement takes from node1 of a
 * TDummy root.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDropSubnet extends TCustomSqlStatement {
	/**
	 * Null until parsing succeeds.
	 */
	private TObjectName subnetName;

	public TDropSubnet(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstDropSubnet;
	}

	public TObjectName getSubnetName() {
		return subnetName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// -1 means no tree was attached, and the name keeps its value.
		if (rootNode == null) 
			return -1;
		
		super.doParseStatement(psql);
		
		TDummy node = (TDummy) rootNode;
		// Throws ClassCastException if the root or node1 has another type.
		this.subnetName = (TObjectName) node.node1;

		return 0;
	}

	/**
	 * Pre- and post-visits only this statement; the subnet name is not visited.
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
