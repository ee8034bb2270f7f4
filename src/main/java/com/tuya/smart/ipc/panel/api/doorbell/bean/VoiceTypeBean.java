package com.tuya.smart.ipc.panel.api.doorbell.bean;

/**
 * An intercom voice effect (0 is the plain voice).
 */
public class VoiceTypeBean {
    private final int type;

    public VoiceTypeBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
