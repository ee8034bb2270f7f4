package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Padding {
    private Padding() {
    }

    public static void call() {
    }

    public static void callWith(int value) {
    }

    public static void pad() {
    }

    public static void padWith(int value) {
    }

    public static void step() {
    }

    public static void stepBy(int value) {
    }

    public static void stepWith(int value) {
    }
}
