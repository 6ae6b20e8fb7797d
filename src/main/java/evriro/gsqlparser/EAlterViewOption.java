/*
 * Selects which field TAlterViewSqlNode.init fills from its value argument.
 */
package evriro.gsqlparser;

/**
 * What an ALTER (MATERIALIZED) VIEW changes: rename carries a new name, comment a comment text.
 */
public enum EAlterViewOption {
    rename,
    comment
}
