/*
 * Kinds of alter-type clause; four of them pick which payload TAlterTypeOption keeps.
 */
package evriro.gsqlparser.nodes;

public enum  EAlterTypeOption {
    editionable,
    noneditionable,
    reset,
    instantiable,
    noninstantiable,
    compile,
    replace,
    addAttribute,
    modifyAttribute,
    dropAttribute,
    alter,
    add,
    modifyLimit
}
