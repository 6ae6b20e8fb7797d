/*
 * Represents a name as a one-token node with an object kind that starts as unknown.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;
import evriro.gsqlparser.TSourceToken;

/**
 * A name; its text is its token's.
 */
public class TObjectName extends TParseTreeNode {
    private EDbObjectType dbObjectType = EDbObjectType.unknown;

    @Override
    public void init(Object token) {
        // Start and end are the same token, so the name covers exactly that token.
        setStartToken((TSourceToken) token);
        setEndToken((TSourceToken) token);
    }

    public EDbObjectType getDbObjectType() {
        return dbObjectType;
    }

    public void setDbObjectType(EDbObjectType dbObjectType) {
        this.dbObjectType = dbObjectType;
    }

    /**
     * Both setters store the kind unchanged, with no check.
     */
    public void setDbObjectTypeDirectly(EDbObjectType dbObjectType) {
        this.dbObjectType = dbObjectType;
    }
}
