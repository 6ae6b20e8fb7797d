/*
 * Represents ALTER TYPE. doParseStatement pulls the type name and the list of alter options from
 * the TAlterTypeSqlNode root after the base parse, and marks the name as a type object.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TAlterTypeOption;
import evriro.gsqlparser.nodes.TAlterTypeSqlNode;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

import java.util.ArrayList;

public class TAlterTypeStatement extends TCustomSqlStatement {

    public TAlterTypeStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltertype;
    }

    void buildsql() {

    }

    void clear() {

    }

    String getasprettytext() {
        return "";
    }

    void iterate(TVisitorAbs pvisitor) {

    }

    private TObjectName typeName;
    /**
     * Refers to whatever list the parse node returned; no copy is made here.
     */
    private ArrayList<TAlterTypeOption> alterTypeOptionList;

    public ArrayList<TAlterTypeOption> getAlterTypeOptionList() {
        return alterTypeOptionList;
    }

    public TObjectName getTypeName() {
        return typeName;
    }

    public int doParseStatement(TCustomSqlStatement psql) {

        if (rootNode == null) {
            return -1;
        }

        super.doParseStatement(psql);

        TAlterTypeSqlNode node = (TAlterTypeSqlNode)rootNode;
        typeName = node.getTypeName();
        // The node must supply a type name, or this call throws; the object type is set through
        // setDbObjectTypeDirectly.
        typeName.setDbObjectTypeDirectly( EDbObjectType.type );
        alterTypeOptionList = node.getAlterTypeOptionList();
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
}
