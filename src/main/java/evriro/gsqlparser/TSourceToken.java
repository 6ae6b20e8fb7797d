/*
 * Wraps one token's text. It finds the next token that is neither blank nor a comment by scanning
 * its list onward from its own position.
 */
package evriro.gsqlparser;

/**
 * One lexical token. The parser puts it in a TSourceTokenList, which sets container and posinlist.
 */
public class TSourceToken {
    public long lineNo;
    public long columnNo;
    public TSourceTokenList container;
    /**
     * Stays -1 until TSourceTokenList.add sets it.
     */
    public int posinlist = -1;
    private final String astext;

    public TSourceToken(String astext) {
        this.astext = astext;
    }

    /**
     * White space, line breaks and comments are not solid.
     */
    private boolean isSolid() {
        // For example, " " and "-- x" are skipped, while "wh1" is solid.
        return !astext.isBlank() && !astext.startsWith("--") && !astext.startsWith("/*");
    }

    /**
     * The next solid token of the same list, or null at its end or when the token is in no list.
     */
    public TSourceToken nextSolidToken() {
        if (container == null) return null;
        for (int i = posinlist + 1; i < container.size(); i++) {
            if (container.get(i).isSolid()) return container.get(i);
        }
        return null;
    }

    @Override
    public String toString() {
        return astext;
    }
}
