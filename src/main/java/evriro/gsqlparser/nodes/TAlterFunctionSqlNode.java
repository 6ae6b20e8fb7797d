/*
 * Holds the parts of an alter-function statement as typed fields, which a chain of init overloads
 * fills by casting their Object arguments. Each longer overload calls the next shorter one first,
 * so the alter type and function name are set before the argument list. The four-argument form
 * then sends its last value to the owner, schema or new-name field, chosen by the alter type
 * already stored.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.stmt.TAlterFunctionStmt;

public class TAlterFunctionSqlNode  extends TParseTreeNode {

    private TObjectName functionName;
    private TParameterDeclarationList argTypeList;
    /**
     * Starts as unknown, so the getter returns a defined type when only the one-argument init has
     * run.
     */
    private TAlterFunctionStmt.AlterType alterType = TAlterFunctionStmt.AlterType.unknown;
    private TObjectName ownerName;
    private TObjectName newFunctionName;
    private TObjectName schemaName;

    public TObjectName getSchemaName() {
        return schemaName;
    }

    public TObjectName getOwnerName() {
        return ownerName;
    }

    public TObjectName getNewFunctionName() {
        return newFunctionName;
    }

    public TAlterFunctionStmt.AlterType getAlterType() {
        return alterType;
    }

    public void setArgTypeList(TParameterDeclarationList argTypeList) {
        this.argTypeList = argTypeList;
    }

    public TParameterDeclarationList getArgTypeList() {
        return argTypeList;
    }

    public TObjectName getFunctionName() {
        return functionName;
    }

    public void init(Object functionName) {
        this.functionName = (TObjectName) functionName;
    }

    public void init(Object type,Object functionName){
        this.alterType = (TAlterFunctionStmt.AlterType) type;
        this.functionName = (TObjectName) functionName;
    }

    public void init(Object type,Object functionName,Object argTypes){
        init(type,functionName);
        this.argTypeList = (TParameterDeclarationList) argTypes;
    }

    public void init(Object type,Object functionName,Object argTypes,Object value){
        init(type,functionName,argTypes);
        // Switches on the alterType set by the chained call; for any other type the value is
        // dropped and all three extra name fields stay null.
        switch(alterType) {
            case ownerTo:
                this.ownerName = (TObjectName) value ;
                break;
            case setSchema:
                this.schemaName = (TObjectName) value ;
                break;
            case renameTo:
                this.newFunctionName = (TObjectName) value ;
                break;
            default:
                break;
        }
    }

}
