/*
 * Forms the XML root element dataflow, writing each list as repeated sibling elements named table,
 * view, resultset, package, procedure and relationship, with no wrapper. Views and result sets
 * reuse the table class and differ only by their element name. Every list starts empty and each
 * getter returns the live list, so builders fill the model by adding to it.
 */
package evriro.gsqlparser.dlineage.dataflow.model.xml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The dataflow model: the objects found and the relationships between their columns.
 */
@XmlRootElement(name = "dataflow")
@XmlAccessorType(XmlAccessType.FIELD)
public class dataflow {
    @XmlElement(name = "table")
    private List<table> tables = new ArrayList<>();
    @XmlElement(name = "view")
    private List<table> views = new ArrayList<>();
    @XmlElement(name = "resultset")
    private List<table> resultsets = new ArrayList<>();
    @XmlElement(name = "package")
    private List<oraclePackage> packages = new ArrayList<>();
    @XmlElement(name = "procedure")
    private List<procedure> procedures = new ArrayList<>();
    @XmlElement(name = "relationship")
    private List<relationship> relationships = new ArrayList<>();

    /**
     * An empty list writes no table element at all.
     */
    public List<table> getTables() {
        return tables;
    }

    public List<table> getViews() {
        return views;
    }

    public List<table> getResultsets() {
        return resultsets;
    }

    public List<oraclePackage> getPackages() {
        return packages;
    }

    public List<procedure> getProcedures() {
        return procedures;
    }

    public List<relationship> getRelationships() {
        return relationships;
    }
}
