/*
 * Names the three actions an ALTER GROUP can take: add a user, drop a user or rename.
 */
package evriro.gsqlparser.stmt.redshift;

/**
 * The action of a Redshift ALTER GROUP.
 */
public enum EAlterGroup {
    eagAddUser,
    eagDropUser,
    eagRename
}
