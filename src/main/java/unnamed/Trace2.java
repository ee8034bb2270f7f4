package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Trace2 {
    private Trace2() {
    }

    public static void a() {
    }

    public static void b(int value) {
    }

    public static void mark() {
    }

    public static void mark(int value) {
    }

    public static void markCode(int value) {
    }

    public static void markLevel(int value) {
    }

    public static void probe(int value) {
    }

    public static void step() {
    }
}
