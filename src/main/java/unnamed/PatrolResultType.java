package unnamed;

/**
 * Plan type of a patrol result, sent as "planType" when a point's result is saved.
 */
public enum PatrolResultType {
    Picture(1),
    Video(2);

    private final int value;

    PatrolResultType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
