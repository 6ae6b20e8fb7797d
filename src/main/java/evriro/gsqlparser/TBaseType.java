/*
 * Sends every log message to standard error, whatever level is passed.
 */
package evriro.gsqlparser;

public class TBaseType {

    /**
     * Writes the message to System.err; the level is not shown.
     */
    public static void log(String message, int level) {
        System.err.println(message);
    }
}
