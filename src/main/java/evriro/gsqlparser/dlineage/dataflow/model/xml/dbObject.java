/*
 * Holds the attributes every object element carries, read from the fields by JAXB. As an abstract
 * base it never appears as an element of its own; table, oraclePackage and procedure inherit these
 * attributes onto theirs. Any field left null is omitted from the element.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * The attributes a table, a package and a procedure share: id, qualified name, where the object
 * lives, and its coordinate in the SQL text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class dbObject {
    @XmlAttribute
    private String id;
    @XmlAttribute
    private String name;
    /**
     * Server, database and schema are independent attributes, each written only when set.
     */
    @XmlAttribute
    private String server;
    @XmlAttribute
    private String database;
    @XmlAttribute
    private String schema;
    /**
     * Kept as plain text; nothing here parses it.
     */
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

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
