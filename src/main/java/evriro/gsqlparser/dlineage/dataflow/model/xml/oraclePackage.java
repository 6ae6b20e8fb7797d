/*
 * Extends the shared object attributes with nested procedure elements, one per routine in the
 * list, which starts empty and is returned live.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * A package and the routines it holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class oraclePackage extends dbObject {
    @XmlElement(name = "procedure")
    private List<procedure> procedures = new ArrayList<>();

    public List<procedure> getProcedures() {
        return procedures;
    }
}
