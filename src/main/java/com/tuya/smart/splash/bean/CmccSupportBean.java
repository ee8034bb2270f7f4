package com.tuya.smart.splash.bean;

/** Whether operator one-click login is on for this app (API tuya.m.logon.oem.hotkey.check). */
public class CmccSupportBean {
    private boolean support;

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }
}
