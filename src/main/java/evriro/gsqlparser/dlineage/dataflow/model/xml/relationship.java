/*
 * Links one target column to any number of source columns as an XML relationship element with id,
 * type and effectType attributes. The target is a single nested element; the sources are repeated
 * source elements in the order addSource appended them.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The target column's value comes from the source columns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class relationship {
    @XmlAttribute
    private String id;
    @XmlAttribute
    private String type;
    @XmlAttribute
    private String effectType;
    /**
     * Left null until setTarget runs; a null target writes no target element.
     */
    @XmlElement(name = "target")
    private targetColumn target;
    @XmlElement(name = "source")
    private List<sourceColumn> sources = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEffectType() {
        return effectType;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public targetColumn getTarget() {
        return target;
    }

    public void setTarget(targetColumn target) {
        this.target = target;
    }

    public List<sourceColumn> getSources() {
        return sources;
    }

    /**
     * Appends without checking for duplicates, so the same source added twice is written twice.
     */
    public void addSource(sourceColumn source) {
        sources.add(source);
    }
}
