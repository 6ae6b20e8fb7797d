/*
 * Resolves variable names against a stack of frames.
 */
package evriro.gsqlparser.compiler;

import java.util.Stack;

public class TSymbolTableManager {

    /**
     * The variable of that name, searched from the innermost frame (the top of the stack) outwards,
     * names compared case-insensitively; null if none.
     */
    public static TVariable searchSymbolVariable(Stack<TFrame> frameStack, String name) {
        // Scanning from the top means an inner declaration hides an outer one: with v declared in
        // frames 0 and 2, frame 2's v is returned, and within one frame the first match wins.
        for (int i = frameStack.size() - 1; i >= 0; i--) {
            for (TVariable variable : frameStack.get(i).getVariables()) {
                if (variable.getName().equalsIgnoreCase(name)) {
                    return variable;
                }
            }
        }
        return null;
    }
}
