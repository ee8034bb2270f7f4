package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class TracerLogInsert {
    private TracerLogInsert() {
    }

    public static void trace() {
    }

    public static void traceLevel(int value) {
    }
}
