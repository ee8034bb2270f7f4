package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Noise {
    private Noise() {
    }

    public static void advance(int value) {
    }

    public static void tick() {
    }

    public static void tock(int value) {
    }
}
