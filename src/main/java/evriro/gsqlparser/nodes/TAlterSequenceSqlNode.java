/*
 * Holds an alter-sequence statement's target name, plus an optional new name, schema, owner and
 * option list. The two-argument init runs the one-argument form first, which also tags the name as
 * a sequence object, and then stores the option list. The other names are set only through
 * setters.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;

import java.util.ArrayList;

public class TAlterSequenceSqlNode extends TParseTreeNode {

    public void setOwnerName(TObjectName ownerName) {
        this.ownerName = ownerName;
    }

    public TObjectName getOwnerName() {
        return ownerName;
    }

    public void setSchemaName(TObjectName schemaName) {
        this.schemaName = schemaName;
    }

    public TObjectName getSchemaName() {
        return schemaName;
    }

    public void setNewSequenceName(TObjectName newSequenceName) {
        this.newSequenceName = newSequenceName;
    }

    public TObjectName getNewSequenceName() {
        return newSequenceName;
    }

    private TObjectName sequenceName;
    private TObjectName newSequenceName;
    private TObjectName schemaName;
    private TObjectName ownerName;

    public TObjectName getSequenceName() {
        return sequenceName;
    }

    public void init(Object name) {
        sequenceName = (TObjectName)name;
        sequenceName.setDbObjectTypeDirectly(EDbObjectType.sequence);
    }

    public ArrayList<TSequenceOption> getOptions() {
        return options;
    }

    public void init(Object name,Object optionList) {
        this.init(name);
        options = (ArrayList<TSequenceOption>)optionList;
    }

    /**
     * Stays null unless the two-argument init has run.
     */
    private ArrayList<TSequenceOption> options = null;

}
