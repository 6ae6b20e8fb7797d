/*
 * Records whether an ALTER SESSION sets or unsets; type stays null until init, which casts its
 * argument to the statement's type.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.stmt.TAlterSessionStatement;

/**
 * Parse node for ALTER SESSION SET / UNSET.
 */
public class TAlterSessionSqlNode extends TParseTreeNode {

    private TAlterSessionStatement.AlterSessionType type;

    public TAlterSessionStatement.AlterSessionType getType() {
        return type;
    }

    public void init(Object type) {
        this.type = (TAlterSessionStatement.AlterSessionType) type;
    }
}
