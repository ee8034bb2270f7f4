/*
 * Plain mutable holder with no checks or copying; each getter returns the field as last set, so a
 * new instance has null strings and online false until its setters run.
 */
package com.tuya.smart.workbench.domain.bean;

/**
 * An elevator that can be called: its id, name, scene and whether it is online.
 */
public class CallElevatorItemBean {

    private String elevatorId;

    private String elevatorName;

    private String scene;

    /**
     * Defaults to false, so an entry whose online state was never set reads as offline.
     */
    private boolean online;

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
