/*
 * Typed node list whose elements are TObjectName nodes.
 */
package evriro.gsqlparser.nodes;

public class TObjectNameList extends TPTNodeList<TObjectName> {
}
