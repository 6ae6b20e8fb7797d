/*
 * Records one clause of an alter-type statement: its kind plus, for some kinds, one payload kept
 * in a field for that kind. The visitor methods report only this node and do not descend into the
 * payload.
 */
package evriro.gsqlparser.nodes;

public class TAlterTypeOption extends TParseTreeNode {

    public EAlterTypeOption type;

    public EAlterTypeOption getType() {
        return type;
    }

    public void init(Object type){
        this.type = (EAlterTypeOption) type;
    }

    /**
     * addAttribute and modifyAttribute share the column definition list; for kinds outside the
     * listed cases the value is ignored and every payload getter returns null.
     */
    public void init(Object type,Object value){
        this.type = (EAlterTypeOption) type;
        switch(this.type) {
            case addAttribute:
            case modifyAttribute:
                columnDefList =  (TColumnDefinitionList) value;
                break;
            case dropAttribute:
                attributeList = (TObjectNameList) value;
                break;
            case modifyLimit:
                limitValue = (TConstant) value;
                break;
            default:
                break;
        }
    }


    private TConstant limitValue;
    private TColumnDefinitionList columnDefList;
    private TObjectNameList attributeList;

    public TConstant getLimitValue() {
        return limitValue;
    }

    public TColumnDefinitionList getColumnDefList() {
        return columnDefList;
    }

    public TObjectNameList getAttributeList() {
        return attributeList;
    }
    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    /**
     * Same as accept: child nodes are not visited.
     */
    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
