package com.tuya.smart.workbench.event;

/**
 * The outcome of an elevator call, told by the elevator-call notice.
 */
public class CallElevatorResultEventModel {

    private String elevatorId;

    private boolean success;

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
