/*
 * Records the bound of a partition as one of four kinds and keeps only the operands that fit that
 * kind. The init overload the caller picks fixes how many operands arrive. One argument sets the
 * kind alone. Two arguments fill the list for typeIn. Three arguments fill the from and to lists
 * for typeFromTo, or the modulus and remainder for typeWith. Operands passed with a kind that does
 * not take them are dropped without error.
 */
package evriro.gsqlparser.nodes.postgresql;

import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TExpressionList;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TPartitionBoundSpecSqlNode extends TParseTreeNode
{
	private TExpressionList partition_bound_expr_list;
	private TExpressionList partition_bound_expr_list_from;
	private TExpressionList partition_bound_expr_list_to;
	private TConstant modulus_numeric_literal;
	private TConstant remainder_numeric_literal;
	private ESpecType specType;

	public TExpressionList getPartition_bound_expr_list() {
		return partition_bound_expr_list;
	}

	public TExpressionList getPartition_bound_expr_list_from() {
		return partition_bound_expr_list_from;
	}

	public TExpressionList getPartition_bound_expr_list_to() {
		return partition_bound_expr_list_to;
	}

	public TConstant getModulus_numeric_literal() {
		return modulus_numeric_literal;
	}

	public TConstant getRemainder_numeric_literal() {
		return remainder_numeric_literal;
	}

	public ESpecType getSpecType() {
		return specType;
	}

	/**
	 * Parameters is instance of ESpecType,
	 */
	public void init(Object arg1)
	{
		specType=(ESpecType) arg1;
	}

	/**
	 * Parameters is instance of ESpecType,partition_bound_expr_list
	 */
	public void init(Object arg1,Object arg2)
	{
		init(arg1);
		// The kind was just set by init(arg1), so a null arg1 makes this switch throw
		// NullPointerException. For example, init(typeFromTo, list) stores only the kind, because
		// only typeIn takes a second argument here.
		switch (specType)
		{
			case typeIn:
				partition_bound_expr_list = (TExpressionList) arg2;
				break;
			default:
				break;
		}
	}

	/**
	 * Parameters is instance of ESpecType,partition_bound_expr_list_from,partition_bound_expr_list_to
	 * for typeFromTo, or ESpecType,modulus_numeric_literal,remainder_numeric_literal for typeWith
	 */
	public void init(Object arg1,Object arg2,Object arg3)
	{
		init(arg1);
		// typeFromTo keeps the from and to lists, typeWith the modulus and remainder; other types
		// leave all four null, so check getSpecType before reading them.
		switch (specType)
		{
			case typeFromTo:
				partition_bound_expr_list_from = (TExpressionList) arg2;
				partition_bound_expr_list_to = (TExpressionList) arg3;
				break;
			case typeWith:
				modulus_numeric_literal = (TConstant) arg2;
				remainder_numeric_literal = (TConstant) arg3;
				break;
			default:
				break;
		}
	}

	/**
	 * typeDefault takes no operands, so its two- and three-argument inits keep only the kind.
	 */
	public enum ESpecType
	{
		typeIn,
		typeFromTo,
		typeWith,
		typeDefault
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

}
