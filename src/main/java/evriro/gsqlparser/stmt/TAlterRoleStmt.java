/*
 * Represents ALTER ROLE by reading two names from the TDummy parse node after the base parse:
 * node1 is the role being altered and node2 the new role name.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterRoleStmt extends TCustomSqlStatement {
	private TObjectName roleName;

	public TAlterRoleStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstAlterRole;
	}

	public TObjectName getRoleName() {
		return roleName;
	}

	public TObjectName getNewRoleName() {
		return newRoleName;
	}

	private TObjectName newRoleName;

	public int doParseStatement(TCustomSqlStatement psql) {
		if (rootNode == null) {
			return -1;
		}
		super.doParseStatement(psql);
		TDummy node = (TDummy)rootNode;
		roleName = (TObjectName)node.node1;
		// node2 is cast as it stands, so newRoleName is null whenever the node leaves node2 empty.
		newRoleName = (TObjectName)node.node2;
		return 0;
	}

	public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	public void acceptChildren(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}
}
