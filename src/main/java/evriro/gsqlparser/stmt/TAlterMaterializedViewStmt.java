/*
 * Represents ALTER MATERIALIZED VIEW. doParseStatement accepts two shapes of parse node: a TDummy
 * supplies only the view name, while a TAlterViewSqlNode also supplies the alter option, comment
 * and new view name.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EAlterViewOption;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TAlterViewSqlNode;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterMaterializedViewStmt extends TCustomSqlStatement {

	public TAlterMaterializedViewStmt(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstAlterMaterializedView;
	}

	private TObjectName materializedViewName;
	private EAlterViewOption alterViewOption;
	private String comment;

	public TObjectName getMaterializedViewName() {
		return materializedViewName;
	}

	public EAlterViewOption getAlterViewOption() {
		return alterViewOption;
	}

	public String getComment() {
		return comment;
	}

	public int doParseStatement(TCustomSqlStatement psql) {
		if (rootNode == null) {
			return -1;
		}
		super.doParseStatement(psql);

		// The TDummy form carries only node1, so alterViewOption, comment and newViewName stay
		// null for it.
		if  ((rootNode instanceof TDummy)){
			TDummy node = (TDummy)rootNode;
			materializedViewName = (TObjectName)node.node1;
			return 0;
		}

		// Any root that is not a TDummy must be a TAlterViewSqlNode, or this cast throws
		// ClassCastException.
		TAlterViewSqlNode node = (TAlterViewSqlNode)rootNode;
		alterViewOption = node.getAlterViewOption();
		materializedViewName = node.getViewName();
		comment = node.getComment();
		newViewName = node.getNewViewName();
		return 0;
	}

	/**
	 * Set only from the TAlterViewSqlNode form.
	 */
	private TObjectName newViewName;

	public TObjectName getNewViewName() {
		return newViewName;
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
