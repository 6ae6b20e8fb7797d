/*
 * Records an ALTER PROCEDURE's alter type and procedure name. alterType reads unknown until init
 * replaces it, and init casts its untyped arguments, so a wrong type throws ClassCastException.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.stmt.TAlterProcedureStmt;

/**
 * Parse node for ALTER PROCEDURE.
 */
public class TAlterProcedureSqlNode extends TParseTreeNode {

    private TAlterProcedureStmt.AlterType alterType = TAlterProcedureStmt.AlterType.unknown;
    private TObjectName procedureName;

    public TAlterProcedureStmt.AlterType getAlterType() {
        return alterType;
    }

    public TObjectName getProcedureName() {
        return procedureName;
    }

    public void init(Object type, Object procedureName) {
        this.alterType = (TAlterProcedureStmt.AlterType) type;
        this.procedureName = (TObjectName) procedureName;
    }
}
