package com.tuya.smart.workbench.domain.bean;

/**
 * A floor in the floor picker: its name, and whether it is chosen and as what (1 from, 2 to).
 */
public class CallElevatorFloorItemBean {

    private String floorName;

    private boolean checked;

    private int currentStatus;

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }
}
