/*
 * Describes one index or partitioning entry of a table definition: its kind, an optional name, the
 * indexed columns or partitioning levels, and flags for unique, primary and all. init sets the
 * kind and, depending on it, either the column list or the partitioning levels, and the
 * three-argument form also sets the name. The setters fill the flags and the order column
 * afterwards. doParse passes the statement and the clause location down to the partition
 * expressions.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TObjectNameList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

import java.util.ArrayList;

public class TIndexDefinition extends TParseTreeNode
{

	private EIndexType indexType;
	private TObjectName indexName;
	private boolean unique;
	private boolean primary;
	private boolean all;
	private TObjectNameList indexColumns;
	private ArrayList<TPartitioningLevel> partitioningLevels;
	private TExpressionList partitionExprList;
	private  TObjectName orderColumnName;

	public EIndexType getIndexType() {
		return indexType;
	}

	public ArrayList<TPartitioningLevel> getPartitioningLevels() {
		return partitioningLevels;
	}

	public void setUnique(boolean unique) {
		this.unique = unique;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public void setOrderColumnName(TObjectName orderColumnName) {
		this.orderColumnName = orderColumnName;
	}

	public void setAll(boolean all) {
		this.all = all;
	}

	/**
	 * Parameter is instance of EIndexType
	 */
	public void init(Object arg1)
	{
		indexType = (EIndexType) arg1;
	}

	/**
	 * Parameters
	 * 1. arg1 is instance of EIndexType
	 * 2. switch (indexType)
	 * case partitionBy:
	 * partitioningLevels=(ArrayList<TPartitioningLevel>) arg2; //instanceof TPartitioningLevel or ArrayList<TPartitioningLevel>
	 * break;
	 * default
	 * indexColumns=(TObjectNameList) arg2; //instanceof TObjectNameList
	 */
	public void init(Object arg1, Object arg2)
	{
		init(arg1);
		// partitionBy accepts either a single level, which is wrapped in a new one-element list,
		// or a list, which is used as given. Every other kind treats arg2 as the column list.
		// Example: init(partitionBy, level) makes getPartitioningLevels() return a list of size 1
		// and leaves getIndexColumns() null.
		switch (indexType)
		{
			case partitionBy:
				if ( arg2 instanceof TPartitioningLevel ){
					partitioningLevels = new ArrayList<TPartitioningLevel>();
					partitioningLevels.add( (TPartitioningLevel) arg2);
				}
				else
					partitioningLevels = (ArrayList<TPartitioningLevel>)arg2;
				break;
			default:
				indexColumns = (TObjectNameList)arg2;
				break;
		}
	}

	public void init(Object arg1, Object arg2, Object arg3)
	{
		init(arg1, arg2);
		// Runs after the two-argument init, so the name is added on top of the kind and the
		// columns or levels already set.
		indexName = (TObjectName)arg3;
	}

	public enum EIndexType
	{
		primaryKey,
		uniquePrimaryKey,
		noPrimaryKey,
		primaryAmp,
		partitionBy,
		uniqueKey,
		index,
		uniqueIndex,
		noPrimaryIndex,
		uniquePrimaryIndex,
		primaryIndex
	}

	public boolean isAll() {
		return all;
	}

	public TObjectNameList getIndexColumns() {
		return indexColumns;
	}

	public TObjectName getIndexName() {
		return indexName;
	}

	public TObjectName getOrderColumnName() {
		return orderColumnName;
	}

	public TExpressionList getPartitionExprList() {
		return partitionExprList;
	}

	public boolean isPrimary() {
		return primary;
	}

	public boolean isUnique() {
		return unique;
	}

	public void accept(TParseTreeVisitor v)
	{
		v.preVisit(this);
		v.postVisit(this);
	}

	public void acceptChildren(TParseTreeVisitor v)
	{
		v.preVisit(this);
		v.postVisit(this);
	}

	public void setIndexName(TObjectName indexName) {
		this.indexName = indexName;
	}

	public void setIndexColumns(TObjectNameList indexColumns) {
		this.indexColumns = indexColumns;
	}

	public void doParse(TCustomSqlStatement psql, ESqlClause plocation)
	{
		if (partitionExprList != null)
		{
			// For a list of three expressions, doParse runs on indexes 1 and 2 only, and a
			// one-element list parses nothing.
			for (int i = 0; i < partitionExprList.size(); i++)
			{
				if (i != 0)
				{
					// ignore the first expression
					partitionExprList.getExpression(i).doParse(psql, plocation);
				}
			}
		}
	}

}
