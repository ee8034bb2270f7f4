package com.tuya.smart.workbench.domain.bean;

import java.util.List;

/**
 * The floors an elevator serves, by name.
 */
public class CallElevatorFloorBean {

    private List<String> floorList;

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }
}
