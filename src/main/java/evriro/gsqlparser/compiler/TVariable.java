/*
 * Stores a variable's name with the text and position of its latest value; TExpression.evaluate
 * replaces a name by that text only when the text is not null.
 */
package evriro.gsqlparser.compiler;

/**
 * A declared variable and the value text last assigned to it, with that value's position.
 */
public class TVariable {
    private final String name;
    /**
     * Null until a value is set, which evaluate treats as no value.
     */
    private String variableStr;
    private long lineNo;
    private long columnNo;

    public TVariable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getVariableStr() {
        return variableStr;
    }

    public void setVariableStr(String variableStr) {
        this.variableStr = variableStr;
    }

    public long getLineNo() {
        return lineNo;
    }

    public void setLineNo(long lineNo) {
        this.lineNo = lineNo;
    }

    public long getColumnNo() {
        return columnNo;
    }

    public void setColumnNo(long columnNo) {
        this.columnNo = columnNo;
    }
}
