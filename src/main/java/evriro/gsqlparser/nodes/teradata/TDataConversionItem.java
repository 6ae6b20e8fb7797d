/*
 * Stores one data conversion item, which is either a type name or a data type attribute, as chosen
 * by the kind passed to init.
 */
package evriro.gsqlparser.nodes.teradata;

import evriro.gsqlparser.nodes.TDatatypeAttribute;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.nodes.TTypeName;

public class TDataConversionItem extends TParseTreeNode
{
	/**
	 * Set only by init and null until init runs.
	 */
	private EDataConversionype dataConversionType;
	private TTypeName dataType;
	private TDatatypeAttribute datatypeAttribute;

	public EDataConversionype getDataConversionType() {
		return dataConversionType;
	}

	public TTypeName getDataType() {
		return dataType;
	}

	public TDatatypeAttribute getDatatypeAttribute() {
		return datatypeAttribute;
	}

	/**
	 * Parameters
	 * 1. switch (dataConversionType)
	 * case dataType:
	 * dataType=(TTypeName) arg2; //instance of TTypeName
	 * break;
	 * case dataAttribute:
	 * datatypeAttribute=(TDatatypeAttribute) arg2; // instance of TDatatypeAttribute
	 * break;
	 */

	public void init(Object arg1, Object arg2)
	{
		dataConversionType = (EDataConversionype)arg1;
		// The kind decides which single field receives arg2, and the other getter returns null.
		// Example: init(dataAttribute, attr) sets datatypeAttribute and leaves getDataType() null.
		// A null kind throws NullPointerException at this switch.
		switch (dataConversionType)
		{
			case dataType:
				dataType = (TTypeName) arg2;
				break;
			case dataAttribute:
				datatypeAttribute = (TDatatypeAttribute)arg2;
				break;
			default:
				break;
		}
	}

	public enum EDataConversionype
	{
		dataType,
		dataAttribute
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
