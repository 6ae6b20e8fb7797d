/*
 * Represents ALTER SESSION and records only whether it sets or unsets parameters. type starts as
 * SET, and doParseStatement overwrites it only when the root node is a TAlterSessionSqlNode; any
 * other root parses successfully but keeps SET.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TVisitorAbs;
import evriro.gsqlparser.nodes.TAlterSessionSqlNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;

public class TAlterSessionStatement extends TCustomSqlStatement {

    public TAlterSessionStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstaltersession;
    }

    public enum AlterSessionType {
        SET, UNSET
    }

    /**
     * Default kept when the parse node is not a TAlterSessionSqlNode.
     */
    private AlterSessionType type = AlterSessionType.SET;

    public AlterSessionType getType() {
        return type;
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

    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        if (rootNode == null) {
            return -1;
        }
        super.doParseStatement(psql);

        // Returns 0 rather than -1 for other node types, so they count as a successful parse with
        // the default type.
        if (!(rootNode instanceof TAlterSessionSqlNode)) return 0;

        TAlterSessionSqlNode alterSessionSqlNode = (TAlterSessionSqlNode)rootNode;
        type = alterSessionSqlNode.getType();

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
