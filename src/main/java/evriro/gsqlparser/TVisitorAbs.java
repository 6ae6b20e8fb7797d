package evriro.gsqlparser;

/**
 * Base of the visitors named by the statements' iterate methods.
 */
public abstract class TVisitorAbs {
}
