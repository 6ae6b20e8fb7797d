/*
 * Maps one column to a JAXB element whose attributes are read straight from the fields, so each
 * field name, spelled as written, becomes the attribute name in the XML. The key flags are Boolean
 * rather than boolean so that a flag left null is left out of the XML, which keeps unknown apart
 * from false.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A column of a table, view or result set. A key flag left null was not given by the metadata.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class column {
    @XmlAttribute
    private String id;
    @XmlAttribute
    private String name;
    @XmlAttribute
    private String dataType;
    @XmlAttribute
    private Boolean primaryKey;
    /**
     * The attribute is written as unqiueKey, exactly as the field is named; renaming the field
     * renames the attribute that readers expect.
     */
    @XmlAttribute
    private Boolean unqiueKey;
    @XmlAttribute
    private Boolean indexKey;
    @XmlAttribute
    private Boolean foreignKey;
    @XmlAttribute
    private String source;
    @XmlAttribute
    private String coordinate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Returns null, not false, when the metadata gave no value; unboxing that into a boolean
     * throws NullPointerException.
     */
    public Boolean getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Boolean getUnqiueKey() {
        return unqiueKey;
    }

    public void setUnqiueKey(Boolean unqiueKey) {
        this.unqiueKey = unqiueKey;
    }

    public Boolean getIndexKey() {
        return indexKey;
    }

    public void setIndexKey(Boolean indexKey) {
        this.indexKey = indexKey;
    }

    public Boolean getForeignKey() {
        return foreignKey;
    }

    public void setForeignKey(Boolean foreignKey) {
        this.foreignKey = foreignKey;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
