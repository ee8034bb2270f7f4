/*
 * Accepts debug, info and error messages and discards them, since every method body is empty.
 */
package unnamed;

public class SilentLogger {
    public static void logDebug(String log) {
    }

    public static void logInfo(String log) {
    }

    public static void logError(String log) {
    }

}
