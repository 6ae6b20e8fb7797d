/*
 * Stores one data definition item, which is a column constraint, a data type attribute or a column
 * storage node, as selected by the kind given to init. Read getDataDefinitionType first, since
 * only the matching getter returns a value and the other two return null.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TConstraint;
import evriro.gsqlparser.nodes.TDatatypeAttribute;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TDataDefinition extends TParseTreeNode
{
	private EDataDefinitionType dataDefinitionType;
	private TConstraint columnConstraint;
	private TDatatypeAttribute datatypeAttribute;
	private TColumnStorage columnStorage;

	public enum EDataDefinitionType
	{
		columnConstraint,
		dataAttribute,
		columnStorage
	}

	public EDataDefinitionType getDataDefinitionType() {
		return dataDefinitionType;
	}

	public TConstraint getColumnConstraint() {
		return columnConstraint;
	}

	public TDatatypeAttribute getDatatypeAttribute() {
		return datatypeAttribute;
	}

	public TColumnStorage getColumnStorage() {
		return columnStorage;
	}

	/**
	 * Parameters
	 * 1. dataDefinitionType
	 * 2. switch (dataDefinitionType)
	 * case columnConstraint:
	 * columnConstraint=(TConstraint) arg2;   //instanceof TConstraint
	 * break;
	 * case dataAttribute:
	 * datatypeAttribute=(TDatatypeAttribute) arg2; //instanceof TDatatypeAttribute
	 * break;
	 * case columnStorage:
	 * columnStorage=(TColumnStorage) arg2; //instanceof TColumnStorage
	 */

	public void init(Object arg1, Object arg2)
	{
		dataDefinitionType = (EDataDefinitionType)arg1;
		// arg2 is cast to the type the kind names, so a mismatch throws ClassCastException.
		// Example: init(columnStorage, s) fills columnStorage and leaves columnConstraint and
		// datatypeAttribute null.
		switch (dataDefinitionType)
		{
			case columnConstraint:
				columnConstraint = (TConstraint)arg2;
				break;
			case dataAttribute:
				datatypeAttribute = (TDatatypeAttribute)arg2;
				break;
			case columnStorage:
				columnStorage = (TColumnStorage)arg2;
				break;
			default:
				break;
		}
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
