/*
 * Holds the target type name of an alter-type statement and its list of TAlterTypeOption clauses,
 * both set together by one init call that casts its Object arguments.
 */
package evriro.gsqlparser.nodes;

import java.util.ArrayList;

public class TAlterTypeSqlNode extends TParseTreeNode {
    
    private TObjectName typeName;
    private ArrayList<TAlterTypeOption> alterTypeOptionList;

    public TObjectName getTypeName() {
        return typeName;
    }

    public ArrayList<TAlterTypeOption> getAlterTypeOptionList() {
        return alterTypeOptionList;
    }

    public void init(Object name,Object optionList){
        this.typeName = (TObjectName) name;
        this.alterTypeOptionList = (ArrayList<TAlterTypeOption>) optionList;
    }

}
