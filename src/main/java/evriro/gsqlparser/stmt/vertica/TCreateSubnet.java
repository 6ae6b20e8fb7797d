/*
 * Holds a parsed subnet creation: doParseStatement reads the subnet name from node1 and a constant
 * prefix from node2 of a TDummy root, and the getters expose both.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TCreateSubnet extends TCustomSqlStatement {
	private TObjectName subnetName;
	/**
	 * Null until parsing succeeds, then taken from node2 of the root.
	 */
	private TConstant subnetPrefix;

	public TConstant getSubnetPrefix() {
		return subnetPrefix;
	}

	public TCreateSubnet(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstCreateSubnet;
	}

	public TObjectName getSubnetName() {
		return subnetName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// When no tree is attached, both fields keep their values and -1 is returned.
		if (rootNode == null)	{
			return -1;
		}
		
		super.doParseStatement(psql);
		
		TDummy node = (TDummy) rootNode;
		this.subnetName = (TObjectName) node.node1;
		// Both casts throw ClassCastException if the root's slots hold other node types.
		this.subnetPrefix = (TConstant) node.node2;

		return 0;
	}

	/**
	 * Visits only this statement, not the name or the prefix.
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
