/*
 * Classifies names; a TObjectName reads unknown until a setter runs.
 */
package evriro.gsqlparser;

/**
 * The kind of database object a TObjectName refers to.
 */
public enum EDbObjectType {
    unknown,
    schema,
    stage,
    sequence,
    function,
    procedure,
    type
}
