/*
 * Keeps tokens in order and stamps each added token with this list and its index, which
 * nextSolidToken reads.
 */
package evriro.gsqlparser;

import java.util.ArrayList;

/**
 * The tokens of a SQL text in order; add records each token's list and position.
 */
public class TSourceTokenList extends ArrayList<TSourceToken> {

    @Override
    public boolean add(TSourceToken token) {
        token.container = this;
        token.posinlist = size();
        return super.add(token);
    }
}
