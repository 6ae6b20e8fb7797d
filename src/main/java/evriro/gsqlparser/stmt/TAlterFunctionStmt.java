/*
 * Represents an ALTER FUNCTION statement. doParseStatement runs the base-class parse, then copies
 * the alter kind, function name, argument types, owner and new name out of the
 * TAlterFunctionSqlNode held in rootNode. The getters return null until that call has succeeded.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TAlterFunctionSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParameterDeclarationList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterFunctionStmt extends TCustomSqlStatement {

	private TObjectName ownerName;

	public TObjectName getOwnerName() {
		return ownerName;
	}

	public enum AlterType {
		unknown, ownerTo, setSchema, executeProtected, executeNotProtected, compile, compileOnly, renameTo, encryption, addDrop
	}

	private AlterType alterType;

	public AlterType getAlterType() {
		return alterType;
	}

	private TObjectName functionName;

	public TObjectName getFunctionName() {
		return functionName;
	}

	private TParameterDeclarationList argTypeList;

	public TParameterDeclarationList getArgTypeList() {
		return argTypeList;
	}

	public TAlterFunctionStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstalterfunction;
	}

	private TObjectName newFunctionName;

	public TObjectName getNewFunctionName() {
		return newFunctionName;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 without changing any field when no parse node is attached; 0 below signals
		// success.
		if (rootNode == null) {
			return -1;
		}
		super.doParseStatement(psql);

		TAlterFunctionSqlNode node = (TAlterFunctionSqlNode)rootNode;
		alterType = node.getAlterType();
		functionName = node.getFunctionName();
		// The node must supply a function name, or this call throws; the name is tagged as a
		// function object.
		functionName.setDbObjectType( EDbObjectType.function );
		argTypeList = node.getArgTypeList();

		ownerName = node.getOwnerName();
		newFunctionName = node.getNewFunctionName();
		return 0;
	}

	public void accept(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}

	/**
	 * Same as accept: no child nodes are walked, so a visitor sees only this statement.
	 */
	public void acceptChildren(TParseTreeVisitor v) {
		v.preVisit(this);
		v.postVisit(this);
	}
}
