package unnamed;

/**
 * The states of a work order as the cloud names them, with the text shown for each.
 */
public enum OrderStatus {
    Closed("Closed"),
    WAIT_FOR_DISTRIBUTE("WaitingForDistribute"),
    PENDING("Pending"),
    PROCESSING("Processing"),
    COMPLETED("Completed"),
    INVALID("Discarded");

    private final String status;
    private int statusDesc;

    OrderStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(int statusDesc) {
        this.statusDesc = statusDesc;
    }
}
