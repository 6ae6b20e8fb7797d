/*
 * Adds a type attribute to the shared object attributes; the type is free text, so nothing here
 * restricts which routine kinds appear.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * A procedure, function or trigger, told apart by its type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class procedure extends dbObject {
    @XmlAttribute
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
