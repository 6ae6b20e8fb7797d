/*
 * Describes one end of a relationship as XML attributes: the column's id and name, and the id and
 * name of the table holding it. targetColumn inherits everything, so both ends are written alike
 * and differ only by element name.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The source end of a relationship: a column and the table it belongs to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class sourceColumn {
    @XmlAttribute
    private String id;
    @XmlAttribute
    private String column;
    /**
     * The explicit name pins the attribute to parent_id even if the field is renamed.
     */
    @XmlAttribute(name = "parent_id")
    private String parent_id;
    @XmlAttribute(name = "parent_name")
    private String parent_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }
}
