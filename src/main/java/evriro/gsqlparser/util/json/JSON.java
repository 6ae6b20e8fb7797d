/*
 * Parses JSON text into plain Java values through one shared Jackson ObjectMapper, turning
 * Jackson's checked parse error into an unchecked one.
 */
package evriro.gsqlparser.util.json;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JSON {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The parsed value: a Map for an object, a List, a String, a Number or a Boolean.
     */
    public static Object parseObject(String text) {
        try {
            return MAPPER.readValue(text, Object.class);
        } catch (JsonProcessingException e) {
            // Callers get an unchecked IllegalArgumentException that carries Jackson's original
            // message and keeps the parse exception as its cause.
            throw new IllegalArgumentException("Invalid JSON: " + e.getOriginalMessage(), e);
        }
    }
}
