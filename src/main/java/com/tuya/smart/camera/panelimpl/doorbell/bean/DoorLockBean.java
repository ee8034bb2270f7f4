package com.tuya.smart.camera.panelimpl.doorbell.bean;

/**
 * A door lock bound to a doorbell (its device id).
 */
public class DoorLockBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
