package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Filler {
    private Filler() {
    }

    public static void call() {
    }

    public static void callWith(int value) {
    }

    public static void mark() {
    }

    public static void mark(int value) {
    }

    public static void pad() {
    }

    public static void pad(int value) {
    }

    public static void run() {
    }

    public static void runWith(int value) {
    }

    public static void step() {
    }

    public static void stepWith(int value) {
    }

    public static void tick() {
    }

    public static void tick(int value) {
    }

    public static void touch() {
    }

    public static void touchWith(int value) {
    }
}
