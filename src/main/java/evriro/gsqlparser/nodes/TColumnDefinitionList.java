/*
 * Types the node list for column definitions; elements come back as TColumnDefinition.
 */
package evriro.gsqlparser.nodes;

public class TColumnDefinitionList extends TPTNodeList<TColumnDefinition> {
}
