/*
 * Models an AT or BEFORE clause whose point is given by a timestamp expression, an offset
 * expression or a statement id, following the grammar quoted inside the class. The two-argument
 * init sets the clause kind and the point kind. The three-argument form then puts its value into
 * the one field that matches the point kind, so init sets at most one of timestamp, offset and
 * statementId, and the others stay null.
 */
package evriro.gsqlparser.nodes.snowflake;

import evriro.gsqlparser.nodes.TConstant;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAtBeforeClause extends TParseTreeNode
{
	/*
	<at_before> ::=
		{ AT | BEFORE } ( { TIMESTAMP => <expr>
						  | OFFSET => <expr>
						  | STATEMENT => <id> } )
	 */
	public enum ClauseType
	{
		AT,
		BEFORE
	}
	public enum TimeTravelType
	{
		TIMESTAMP,
		OFFSET,
		STATEMENT
	}
	private ClauseType clauseType;
	private TimeTravelType type;
	private TExpression timestamp;
	private TExpression offset;
	private TConstant statementId;

	public void init(Object arg1, Object arg2)
	{
		clauseType=(ClauseType)arg1;
		type=(TimeTravelType)arg2;
	}

	/**
	 * Parameters switch (type)
	 * case TIMESTAMP:
	 * timestamp=(TExpression) arg3;
	 * break;
	 * case OFFSET:
	 * offset=(TExpression) arg3;
	 * break;
	 * case STATEMENT:
	 * statementId=(TConstant) arg3;
	 * break;
	 */
	public void init(Object arg1, Object arg2, Object arg3)
	{
		init(arg1,arg2);
		// A null arg2 leaves type null, and this switch then throws NullPointerException. Example:
		// (BEFORE, STATEMENT, c) stores c as statementId and leaves timestamp and offset null.
		switch (type)
		{
			case TIMESTAMP:
				timestamp=(TExpression) arg3;
				break;
			case OFFSET:
				offset=(TExpression) arg3;
				break;
			case STATEMENT:
				statementId=(TConstant) arg3;
				break;
			default:
				break;
		}
	}

	public ClauseType getClauseType() {
		return clauseType;
	}

	public TimeTravelType getType() {
		return type;
	}

	public TExpression getTimestamp() {
		return timestamp;
	}

	public TExpression getOffset() {
		return offset;
	}

	public TConstant getStatementId() {
		return statementId;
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
