/*
 * Extends the shared object attributes with type and subType attributes and nested column
 * elements. The same class serves tables, views and result sets; the dataflow list an instance
 * sits in chooses its element name. The column list starts empty and getColumns returns it live.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A table, view or result set with its columns; a synonym is a table of subType synonym.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class table extends dbObject {
    @XmlAttribute
    private String type;
    @XmlAttribute
    private String subType;
    @XmlElement(name = "column")
    private List<column> columns = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public List<column> getColumns() {
        return columns;
    }
}
