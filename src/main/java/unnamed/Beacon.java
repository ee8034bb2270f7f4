package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Beacon {
    private Beacon() {
    }

    public static void mark(int value) {
    }

    public static void pulse() {
    }
}
