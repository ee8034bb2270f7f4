/*
 * Immutable record pairing a timestamp and an int code with an optional name. The two-argument
 * constructor leaves the name null, so getName can return null.
 */
package unnamed;

public class TimedEntry {

    private final long timestamp;

    private final String name;

    private final int code;

    public TimedEntry(long timestamp, String name, int code) {
        this.timestamp = timestamp;
        this.code = code;
        this.name = name;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public TimedEntry(long timestamp, int code) {
        this(timestamp, null, code);
    }
}
