/*
 * Represents ALTER PROCEDURE. After the base parse, doParseStatement reads the alter kind and
 * procedure name from the TAlterProcedureSqlNode root and tags the name as a procedure. Visitors
 * see only the statement node.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TAlterProcedureSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclarationList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterProcedureStmt extends TCustomSqlStatement {
	private TObjectName ownerName;

	public TObjectName getOwnerName() {
		return ownerName;
	}

	public enum AlterType {
		unknown, sqlForm, externalForm,recompile,encryption
	}

	private AlterType alterType;

	public AlterType getAlterType() {
		return alterType;
	}

	private TObjectName procedureName;

	public TObjectName getProcedureName() {
		return procedureName;
	}

	private TParameterDeclarationList argTypeList;

	public TParameterDeclarationList getArgTypeList() {
		return argTypeList;
	}

	public TAlterProcedureStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstalterprocedure;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		if (rootNode == null) {
			return -1;
		}
		super.doParseStatement(psql);

		TAlterProcedureSqlNode node = (TAlterProcedureSqlNode)rootNode;
		alterType = node.getAlterType();
		procedureName = node.getProcedureName();
		// The node must supply a procedure name, or this call throws; the name is tagged as a
		// procedure object.
		procedureName.setDbObjectType( EDbObjectType.procedure );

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
