/*
 * Holds an ALTER GROUP statement whose parse node is a generic TDummy: node1 is the group name and
 * int1 picks the action. doParseStatement decodes those slots into typed fields after the base
 * parse. The setters let callers build or adjust the statement without a parse node.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.redshift.EAlterGroup;

public class TAlterGroup extends TCustomSqlStatement {

	private TObjectName groupName;
	public TObjectName getGroupName() {
		return groupName;
	}

	public TObjectName getNewGroupName() {
		return newGroupName;
	}

	/**
	 * Filled only for the rename form.
	 */
	private TObjectName newGroupName;
	/**
	 * Filled only for the add-user and drop-user forms.
	 */
	private TObjectNameList userList;

	public EAlterGroup getAlterGroupType() {
		return alterGroupType;
	}

	private EAlterGroup alterGroupType;

	public TObjectNameList getUserList() {
		return userList;
	}

	public TAlterGroup(EDbVendor dbvendor) {
		super(dbvendor);
		sqlstatementtype = ESqlStatementType.sstAlterGroup;
	}

	public int doParseStatement(TCustomSqlStatement psql) {

		if (rootNode == null) {
			return -1;
		}

		super.doParseStatement(psql);

		TDummy dummy = (TDummy)rootNode;

		groupName = (TObjectName)dummy.node1;
		// int1 codes: 1 adds users and 2 drops users, both reading the user list from list1; 3
		// renames, reading the new name from node2. Any other value leaves alterGroupType null and
		// fills neither userList nor newGroupName.
		switch (dummy.int1) {
			case 1:
				alterGroupType =  EAlterGroup.eagAddUser;
				userList =  (TObjectNameList) dummy.list1;
				break;
			case 2:
				alterGroupType =  EAlterGroup.eagDropUser;
				userList =  (TObjectNameList) dummy.list1;
				break;
			case 3:
				alterGroupType =  EAlterGroup.eagRename;
				newGroupName =  (TObjectName) dummy.node2;
				break;
		}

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

	public void setGroupName(TObjectName groupName) {
		this.groupName = groupName;
	}

	public void setNewGroupName(TObjectName newGroupName) {
		this.newGroupName = newGroupName;
	}

	public void setUserList(TObjectNameList userList) {
		this.userList = userList;
	}

	public void setAlterGroupType(EAlterGroup alterGroupType) {
		this.alterGroupType = alterGroupType;
	}
}
