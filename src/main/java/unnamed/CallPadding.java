package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class CallPadding {
    private CallPadding() {
    }

    public static void pad() {
    }

    public static void padWith(int value) {
    }

    public static void touch() {
    }

    public static void touchWith(int value) {
    }
}
