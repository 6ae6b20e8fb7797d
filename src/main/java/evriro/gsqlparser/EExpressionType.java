package evriro.gsqlparser;

/**
 * The kind of a TExpression, which decides what its operand is.
 */
public enum EExpressionType {
    /**
     * The operand is a TObjectName.
     */
    simple_object_name_t,
    /**
     * The operand is a TConstant.
     */
    simple_constant_t
}
