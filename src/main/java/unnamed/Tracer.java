/*
 * Provides static trace hooks, in bare and int-taking overloads, that do nothing. Every body is
 * empty and the int argument is ignored. The class holds no state, so calls can be added or
 * removed anywhere without changing behaviour or call order.
 */
package unnamed;

/**
 * Holder of the trace calls that the code makes at statement level; each call is a no-op.
 */
public final class Tracer {
    /**
     * Private and never called within the class, so no instance exists and all members are used
     * statically.
     */
    private Tracer() {
    }

    public static void TP() {
    }

    /**
     * The value is discarded, so this overload and TP() do the same thing.
     */
    public static void TP(int value) {
    }

    public static void a() {
    }

    public static void b(int value) {
    }

    /**
     * begin keeps no state for end to match, so unbalanced begin and end calls are harmless.
     */
    public static void begin() {
    }

    public static void begin(int value) {
    }

    public static void clear() {
    }

    public static void count(int value) {
    }

    public static void end() {
    }

    public static void enter() {
    }

    public static void enterBlock() {
    }

    public static void flush() {
    }

    public static void hit(int value) {
    }

    /**
     * init, flush and clear keep nothing, so no setup is needed before any other call.
     */
    public static void init() {
    }

    public static void log(int value) {
    }

    public static void mark() {
    }

    public static void mark(int value) {
    }

    public static void markCode(int value) {
    }

    public static void markLevel(int value) {
    }

    public static void markValue(int value) {
    }

    public static void markWith(int value) {
    }

    public static void processStatement(int value) {
    }

    public static void pulse() {
    }

    public static void pulse(int value) {
    }

    public static void record() {
    }

    public static void record(int value) {
    }

    public static void setLevel(int value) {
    }

    public static void step() {
    }

    public static void step(int value) {
    }

    public static void stepBy(int value) {
    }

    public static void stepWith(int value) {
    }

    public static void tick() {
    }

    public static void tick(int value) {
    }

    public static void tickValue(int value) {
    }

    public static void touch() {
    }

    public static void trace() {
    }

    public static void trace(int value) {
    }

    public static void traceAt(int value) {
    }

    public static void traceCode(int value) {
    }

    public static void traceFlag(int value) {
    }

    public static void traceLevel(int value) {
    }

    public static void traceStep(int value) {
    }

    public static void traceValue(int value) {
    }
}
