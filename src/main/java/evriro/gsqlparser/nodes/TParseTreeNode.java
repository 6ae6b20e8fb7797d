/*
 * Base node of the parse tree: it keeps the first and last source token of a node and rebuilds the
 * node's text from the token list they share. The init overloads and doParse do nothing here, so a
 * subclass filled with arguments, or one that resolves itself against its statement, has to
 * override them. accept and acceptChildren both hand only this node to the visitor, preVisit
 * before postVisit, and go no deeper.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.ESqlClause;
import evriro.gsqlparser.TCustomSqlStatement;
import evriro.gsqlparser.TSourceToken;

/**
 * Base of all parse-tree nodes. The parser fills a node through init and sets its first and last
 * token.
 */
public class TParseTreeNode {
    protected TSourceToken startToken;
    protected TSourceToken endToken;

    public void init(Object arg1) {
    }

    public void init(Object arg1, Object arg2) {
    }

    public void init(Object arg1, Object arg2, Object arg3) {
    }

    public void doParse(TCustomSqlStatement psql, ESqlClause plocation) {
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public TSourceToken getStartToken() {
        return startToken;
    }

    public void setStartToken(TSourceToken startToken) {
        this.startToken = startToken;
    }

    public void setEndToken(TSourceToken endToken) {
        this.endToken = endToken;
    }

    /**
     * The text of the tokens from the start token to the end token; "" without a start token, and
     * the start token alone when the two are not in one token list.
     */
    @Override
    public String toString() {
        if (startToken == null) return "";
        // A missing end token, or tokens from different lists, cannot bound a range of positions,
        // so only the start token's text is used.
        if (endToken == null || startToken.container == null || startToken.container != endToken.container) {
            return startToken.toString();
        }
        StringBuilder text = new StringBuilder();
        // Both ends are inclusive: a start at position 2 and an end at 4 append tokens 2, 3 and 4,
        // while an end placed before the start appends nothing and gives "".
        for (int i = startToken.posinlist; i <= endToken.posinlist; i++) {
            text.append(startToken.container.get(i));
        }
        return text.toString();
    }
}
