/*
 * Collects the variables of one block in the order they were added; getVariables returns the live
 * list, so callers see later additions.
 */
package evriro.gsqlparser.compiler;

import java.util.ArrayList;
import java.util.List;

/**
 * The variables one block declares.
 */
public class TFrame {
    private final List<TVariable> variables = new ArrayList<>();

    public void addVariable(TVariable variable) {
        variables.add(variable);
    }

    public List<TVariable> getVariables() {
        return variables;
    }
}
