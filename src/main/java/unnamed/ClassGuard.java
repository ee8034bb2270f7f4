package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class ClassGuard {
    private ClassGuard() {
    }

    public static void check() {
    }

    public static void verify(int value) {
    }
}
