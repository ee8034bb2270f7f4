/*
 * Immutable pair that IPlayBackModel.getQuickPlayConfig returns: a support flag and an int value,
 * both fixed at construction.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

public class QuickPlayBackConfigBean {
    private final boolean support;
    private final int value;

    public QuickPlayBackConfigBean(boolean support, int value) {
        this.support = support;
        this.value = value;
    }

    public boolean isSupport() {
        return support;
    }

    public int getValue() {
        return value;
    }
}
