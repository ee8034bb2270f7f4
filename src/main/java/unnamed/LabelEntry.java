/*
 * Holds a label string paired with an integer index, plus an optional long stamp, all set once
 * through a constructor. The two getters hand back the label and the index after a fixed run of
 * Tracer calls. No method in the class changes a field after construction, so each instance keeps
 * the values it was built with.
 */
package unnamed;

public class LabelEntry {
    private String label;
    private int index;
    /**
     * Set only by the three-argument constructor; the two-argument constructor leaves it at the
     * Java default of 0.
     */
    private long stamp;

    /**
     * Stores the label and index exactly as given, with no checks, so a null label is accepted and
     * getLabel later returns that null unchanged.
     */
    public LabelEntry(String label, int index) {
        this.label = label;
        this.index = index;
    }

    /**
     * Makes the same fixed sequence of Tracer.trace and Tracer.traceValue(0) calls on every
     * invocation, then returns the label passed to the constructor, which may be null.
     */
    public String getLabel() {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        return label;
    }

    /**
     * Runs its own shorter fixed series of Tracer calls before returning the stored index; no
     * range is checked, so a negative index such as -1 comes back as -1.
     */
    public int getIndex() {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        return index;
    }

    /**
     * Behaves like the two-argument constructor but also records the stamp instead of leaving it
     * at 0.
     */
    public LabelEntry(String label, int index, long stamp) {
        this.label = label;
        this.index = index;
        this.stamp = stamp;
    }
}
