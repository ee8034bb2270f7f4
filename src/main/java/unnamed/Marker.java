package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Marker {
    private Marker() {
    }

    public static void pass(int value) {
    }

    public static void step() {
    }
}
