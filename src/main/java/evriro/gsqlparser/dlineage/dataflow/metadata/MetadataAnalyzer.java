/*
 * Contract for turning vendor metadata of any representation into a dataflow model.
 */
package evriro.gsqlparser.dlineage.dataflow.metadata;

import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.dlineage.dataflow.model.xml.dataflow;

/**
 * Builds a dataflow model from database metadata of type T.
 */
public interface MetadataAnalyzer<T> {

    dataflow analyzeMetadata(EDbVendor vendor, T metadata);
}
