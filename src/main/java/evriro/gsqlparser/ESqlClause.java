/*
 * TExpression.doParse stores the given constant as the expression's location.
 */
package evriro.gsqlparser;

/**
 * The clause a node is parsed in, recorded by doParse.
 */
public enum ESqlClause {
    unknown,
    spAssignValue
}
