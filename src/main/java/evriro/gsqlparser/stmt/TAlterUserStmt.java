/*
 * Represents ALTER USER and exposes only the user name. doParseStatement reads it from node1 of
 * the TDummy root after the base parse, and setUserName lets callers replace it.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterUserStmt extends TCustomSqlStatement {

	private TObjectName userName;

	public void setUserName(TObjectName userName) {
		this.userName = userName;
	}

	public TObjectName getUserName() {
		return userName;
	}

	public TAlterUserStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstalteruser;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		if (rootNode == null) {
			return -1;
		}

		super.doParseStatement(psql);
		TDummy node = (TDummy)rootNode;
		// Only node1 is read; the rest of the TDummy is not copied into this object.
		userName = (TObjectName)node.node1;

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
