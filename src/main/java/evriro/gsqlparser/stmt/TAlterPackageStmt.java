/*
 * Represents ALTER PACKAGE and keeps only the package name, read from node1 of the TDummy parse
 * node after the base parse; doParseStatement returns -1 when there is no parse node.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterPackageStmt extends TCustomSqlStatement {

	private TObjectName packageName;

	public TAlterPackageStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstAlterPackage;
	}

	public TObjectName getPackageName() {
		return packageName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		if (rootNode == null) {
			return -1;
		}

		super.doParseStatement(psql);
		TDummy node = (TDummy)rootNode;
		// Only node1 is read, so getPackageName is the only detail this object exposes.
		packageName = (TObjectName)node.node1;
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
