/*
 * Writes each log message as one line to whatever System.out is at the time of the call.
 */
package uno.anahata.mapacho.client;

public class Mapacho {

    public static void log(String message) {
        System.out.println(message);
    }
}
