package unnamed;

/**
 * Deal status of alert tasks as sent to the cloud (dealStatus).
 */
public enum AlertTaskProcessState {
    Unprocessed(0),
    processed(1);

    private final int value;

    AlertTaskProcessState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
