/*
 * Records the view an ALTER VIEW targets and the one change it makes, keeping either a new name or
 * a comment text and leaving the other null.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EAlterViewOption;

/**
 * Parse node for ALTER (MATERIALIZED) VIEW.
 */
public class TAlterViewSqlNode extends TParseTreeNode {

    private TObjectName viewName;
    private EAlterViewOption alterViewOption;
    private String comment;
    private TObjectName newViewName;

    public TObjectName getViewName() {
        return viewName;
    }

    public EAlterViewOption getAlterViewOption() {
        return alterViewOption;
    }

    public String getComment() {
        return comment;
    }

    public TObjectName getNewViewName() {
        return newViewName;
    }

    /**
     * The value is the new name for rename, and the comment's token or constant for comment.
     */
    public void init(Object viewName, Object option, Object value) {
        this.viewName = (TObjectName) viewName;
        this.alterViewOption = (EAlterViewOption) option;
        // Switching on a null option throws NullPointerException, so init needs an option.
        switch (alterViewOption) {
            case rename:
                this.newViewName = (TObjectName) value;
                break;
            case comment:
                // Any token or constant works because only its toString text is kept; a null value
                // throws here.
                this.comment = value.toString();
                break;
            default:
                break;
        }
    }
}
