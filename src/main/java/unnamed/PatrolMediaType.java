/*
 * Maps each patrol media kind to a fixed integer code, which the constructor stores and getValue
 * returns. The codes follow declaration order, so Video is 0, Picture 1, AI 2 and Three 3.
 */
package unnamed;

public enum  PatrolMediaType {
    Video(0),
    Picture(1),
    AI(2),
    Three(3);
    /**
     * Set once for each constant by the constructor; no shown code reassigns it.
     */
    private int value;

    static {
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
    }

    PatrolMediaType(int type) {
        value = type;
    }
    /**
     * Returns the code given to the constructor, e.g. Picture gives 1. The codes happen to equal
     * ordinal() for the four constants as declared, but reading them through this method keeps
     * them stable if constants are reordered.
     */
    public int getValue() {
        int result = value;
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        return result;
    }
}
