package com.tuya.smart.messagepush.api.bean;

/** Asks the sport service of a device to pause or continue. */
public class SportStatusEvent {
    public final String devId;
    public final SportStatusEnum statusEnum;

    public SportStatusEvent(String devId, SportStatusEnum statusEnum) {
        this.devId = devId;
        this.statusEnum = statusEnum;
    }
}
