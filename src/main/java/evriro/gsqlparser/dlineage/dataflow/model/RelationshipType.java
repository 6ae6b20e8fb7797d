/*
 * Names relationship kinds; fdd is the only one defined here.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * The kind of a dataflow relationship; fdd: the target's value comes directly from the source's.
 */
public enum RelationshipType {
    fdd
}
