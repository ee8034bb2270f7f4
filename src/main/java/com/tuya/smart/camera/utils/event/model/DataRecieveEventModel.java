/*
 * Mutable holder for a single string payload, read and written through accessors.
 */
package com.tuya.smart.camera.utils.event.model;

public class DataRecieveEventModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
