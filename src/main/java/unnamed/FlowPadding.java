package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class FlowPadding {
    private FlowPadding() {
    }

    public static void pad(int value) {
    }

    public static void tick() {
    }
}
