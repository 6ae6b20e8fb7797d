package evriro.gsqlparser.dlineage.dataflow.model.xml;

/**
 * The target end of a relationship; it has the same attributes as a source.
 */
public class targetColumn extends sourceColumn {
}
