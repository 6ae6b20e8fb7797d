/*
 * Turns a dataflow model into indented XML text using JAXB.
 */
package evriro.gsqlparser.dlineage.util;

import evriro.gsqlparser.dlineage.dataflow.model.xml.dataflow;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;

import java.io.StringWriter;

public class XML2Model {

    /**
     * The dataflow as indented XML text.
     */
    public static String saveXML(dataflow dataflow) {
        try {
            // A new context and marshaller are built for the dataflow class on every call.
            Marshaller marshaller = JAXBContext.newInstance(dataflow.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            StringWriter writer = new StringWriter();
            marshaller.marshal(dataflow, writer);
            return writer.toString();
        } catch (JAXBException e) {
            // The checked JAXB failure is rethrown unchecked, so callers need no catch clause.
            throw new IllegalStateException(e);
        }
    }
}
