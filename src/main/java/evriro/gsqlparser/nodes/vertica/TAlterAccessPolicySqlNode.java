package evriro.gsqlparser.nodes.vertica;

/**
 * Parse node for Vertica ALTER ACCESS POLICY: the same parts as CREATE ACCESS POLICY.
 */
public class TAlterAccessPolicySqlNode extends TCreateAccessPolicySqlNode {
}
