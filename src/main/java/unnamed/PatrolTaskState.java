package unnamed;

/**
 * Task list filter of the patrol task list APIs, sent as "status".
 */
public enum PatrolTaskState {
    Pending(1),
    Complete(3);

    private final int value;

    PatrolTaskState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
