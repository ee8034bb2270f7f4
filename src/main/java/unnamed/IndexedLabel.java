/*
 * Immutable holder of an index, label, count and flags; only the first three have getters, and the
 * text form shows index and label, so index 3 with label "Gate" gives "[3]: Gate".
 */
package unnamed;

class IndexedLabel {
    private final int index;
    private final String label;
    private final int count;
    private final int flags;

    IndexedLabel(int index, int count, int flags, String label) {
        this.index = index;
        this.count = count;
        this.flags = flags;
        this.label = label;
    }

    int getIndex() {
        return index;
    }

    String getLabel() {
        return label;
    }

    int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return String.format("[%d]: %s", index, label);
    }
}
