/*
 * Holds a SQL Server period clause as a parse tree node: a start name, an end name and an optional
 * list of column definitions. A parser fills it through one of the two init overloads, and the
 * getters return what was passed, or null for any field init did not set.
 */
package evriro.gsqlparser.nodes.mssql;

import evriro.gsqlparser.nodes.TColumnDefinition;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

import java.util.ArrayList;

public class TPeriodForClause extends TParseTreeNode
{

	private TObjectName sysStartTimeObjectName;
	private TObjectName sysEndTimeObjectName;

	private ArrayList<TColumnDefinition> temporalColumnDefinitionList;

	/**
	 * Parameters must instanceof TObjectName
	 */
	public void init(Object arg1, Object arg2)
	{
		// An argument of another type throws ClassCastException, while a null argument is stored
		// as null.
		sysStartTimeObjectName=(TObjectName) arg1;
		sysEndTimeObjectName=(TObjectName) arg2;
	}

	public TObjectName getSysStartTimeObjectName() {
		return sysStartTimeObjectName;
	}

	public TObjectName getSysEndTimeObjectName() {
		return sysEndTimeObjectName;
	}

	public ArrayList<TColumnDefinition> getTemporalColumnDefinitionList() {
		return temporalColumnDefinitionList;
	}

	/**
	 * Parameters:
	 * arg1,arg2 must instanceof TObjectName
	 * arg3      must instanceof ArrayList<TColumnDefinition>
	 */
	public void init(Object arg1, Object arg2, Object arg3)
	{
		init(arg1, arg2);
		// The generic cast is unchecked, so element types are not verified here and a mismatch
		// only shows when an element is read.
		temporalColumnDefinitionList = (ArrayList<TColumnDefinition>) arg3;
	}

	public void accept(TParseTreeVisitor v)
	{
		// Only this node is reported to the visitor; the names and the list are not passed on to
		// it.
		v.preVisit(this);
		v.postVisit(this);
	}

	public void acceptChildren(TParseTreeVisitor v)
	{
		v.preVisit(this);
		v.postVisit(this);
	}
}
