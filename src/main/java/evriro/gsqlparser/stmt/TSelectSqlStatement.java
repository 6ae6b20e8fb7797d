/*
 * Marks itself as a SELECT statement at construction, and parses only once a root node is set.
 */
package evriro.gsqlparser.stmt;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.ESqlStatementType;
import evriro.gsqlparser.TCustomSqlStatement;

/**
 * A SELECT statement; its rootNode is a TSelectSqlNode.
 */
public class TSelectSqlStatement extends TCustomSqlStatement {

    public TSelectSqlStatement(EDbVendor dbvendor) {
        super(dbvendor);
        sqlstatementtype = ESqlStatementType.sstselect;
    }

    /**
     * Returns -1 without a root node.
     */
    @Override
    public int doParseStatement(TCustomSqlStatement psql) {
        // Without a root node there is nothing to walk, so the base parse is skipped.
        if (rootNode == null) return -1;
        // The base result is not used: after the base parse runs, this method always returns 0.
        super.doParseStatement(psql);
        return 0;
    }
}
