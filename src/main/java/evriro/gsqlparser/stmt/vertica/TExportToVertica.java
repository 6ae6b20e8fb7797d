/*
 * Holds a parsed export statement. doParseStatement copies the destination and source table names
 * and column lists from a TExportToVerticaSqlNode root. When that node carries a query, it also
 * builds and parses a nested TSelectSqlStatement with the same vendor, passing this statement as
 * the parent.
 */
package evriro.gsqlparser.stmt.vertica;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.vertica.TExportToVerticaSqlNode;
import evriro.gsqlparser.stmt.TSelectSqlStatement;

public class TExportToVertica extends TCustomSqlStatement {
	private TObjectName destTableName;
	private TObjectName sourceTableName;
	private TObjectNameList destColumnList;
	private TObjectNameList sourceColumnList;
	/**
	 * Null when the export node has no query part, or before parsing.
	 */
	private TSelectSqlStatement selectSqlStatement;

	public TExportToVertica(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstExportToVertica;
	}

	public TObjectName getDestTableName() {
		return destTableName;
	}

	public TObjectName getSourceTableName() {
		return sourceTableName;
	}

	public TObjectNameList getDestColumnList() {
		return destColumnList;
	}

	public TObjectNameList getSourceColumnList() {
		return sourceColumnList;
	}

	public TSelectSqlStatement getSelectSqlStatement() {
		return selectSqlStatement;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		// Returns -1 with nothing read when no tree is attached.
		if (rootNode == null) 
			return -1;
		
		super.doParseStatement(psql);
		
		// Throws ClassCastException if the root is another node type.
		TExportToVerticaSqlNode node = (TExportToVerticaSqlNode) rootNode;
		this.destTableName = node.getDestTableName();
		this.sourceTableName = node.getSourceTableName();
		this.destColumnList = node.getDestColumnList();
		this.sourceColumnList = node.getSourceColumnList();
		
		if (node.getSelectSqlNode() != null) {
			// rootNode is assigned before the nested parse so that it has a tree to read. Its
			// return value is not checked, and this method returns 0 either way.
			this.selectSqlStatement = new TSelectSqlStatement(dbvendor);
			this.selectSqlStatement.rootNode = node.getSelectSqlNode();
			this.selectSqlStatement.doParseStatement(this);
		}
		
		return 0;
	}

	/**
	 * The visitor sees only this statement, not the nested query, table names or column lists.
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
