package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class ObfuscationNoise {
    private ObfuscationNoise() {
    }

    public static void spin() {
    }

    public static void spin(int value) {
    }
}
