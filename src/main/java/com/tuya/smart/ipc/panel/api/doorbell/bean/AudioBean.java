package com.tuya.smart.ipc.panel.api.doorbell.bean;

/**
 * A quick-reply clip of a doorbell: its id and name.
 */
public class AudioBean {
    private final long id;
    private final String name;

    public AudioBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
