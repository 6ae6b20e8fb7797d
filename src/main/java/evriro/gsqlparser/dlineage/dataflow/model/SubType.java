/*
 * Names table subtypes; synonym is the only one defined here.
 */
package evriro.gsqlparser.dlineage.dataflow.model;

/**
 * What a table of the dataflow stands for beside a plain table.
 */
public enum SubType {
    synonym
}
