/*
 * Represents a literal as a single-token node whose start and end token are the same.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.TSourceToken;

/**
 * A literal; its text is its token's.
 */
public class TConstant extends TParseTreeNode {

    @Override
    public void init(Object token) {
        setStartToken((TSourceToken) token);
        setEndToken((TSourceToken) token);
    }
}
