/*
 * Describes a stage location reference: its kind, the stage name, an optional namespace, and
 * table, external location and path values that are set only through setters. The init overloads
 * chain, so init(type, name, nameSpace) calls init(type, name), which calls init(type). The type
 * must be stored first because the three-argument form switches on it to decide whether the
 * namespace applies. Visiting calls preVisit and then postVisit on this node only.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.EDbObjectType;

public class TStageLocation extends TParseTreeNode {

    public enum EStageLocationType {
        internalUser,
        internalTable,
        internalNamed,
        external,
        location,
        unknown,
    }

    /**
     * Stays unknown until an init overload stores the parser's kind.
     */
    private EStageLocationType stageLocationType = EStageLocationType.unknown;

    public EStageLocationType getStageLocationType() {
        return stageLocationType;
    }

    /**
     * Defaults to true and changes only through setStage.
     */
    private boolean isStage = true; // is_stage
    private TObjectName nameSpace;
    private TObjectName stageName;
    private TObjectName tableName;
    private TObjectName externalLocation;
    private TPathSqlNode path;

    public void setStage(boolean stage) {
        isStage = stage;
    }

    public boolean isStage() {
        return isStage;
    }

    public void setExternalLocation(TObjectName externalLocation) {
        this.externalLocation = externalLocation;
    }

    public TObjectName getExternalLocation() {
        return externalLocation;
    }

    /**
     * The namespace is kept only for internalTable and internalNamed, where it is tagged as a
     * schema. For every other kind the third argument is ignored and nameSpace keeps its earlier
     * value. For internalNamed with a null namespace the schema tagging throws a
     * NullPointerException.
     */
    @Override
    public void init(Object type, Object name, Object nameSpace) {
        init(type, name);
        switch (stageLocationType) {
            case internalTable:
            case internalNamed:
                this.nameSpace = (TObjectName) nameSpace;
                this.nameSpace.setDbObjectType(EDbObjectType.schema);
                break;
            default:
                break;

        }
    }

    /**
     * The name must be non-null because it is tagged as a stage object right after being stored.
     */
    @Override
    public void init(Object type, Object name) {
        init(type);
        stageName = (TObjectName)name;
        stageName.setDbObjectType(EDbObjectType.stage);
    }

    @Override
    public void init(Object type) {
        stageLocationType = (EStageLocationType) type;
    }

    public void setNameSpace(TObjectName nameSpace) {
        this.nameSpace = nameSpace;
    }

    public void setStageName(TObjectName stageName) {
        this.stageName = stageName;
    }

    public void setTableName(TObjectName tableName) {
        this.tableName = tableName;
    }

    public void setPath(TPathSqlNode path) {
        this.path = path;
    }

    public TObjectName getNameSpace() {
        return nameSpace;
    }

    public TObjectName getStageName() {
        return stageName;
    }

    public TObjectName getTableName() {
        return tableName;
    }

    public TPathSqlNode getPath() {
        return path;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
