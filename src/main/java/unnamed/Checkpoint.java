package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Checkpoint {
    private Checkpoint() {
    }

    public static void mark() {
    }

    public static void markCode(int value) {
    }
}
