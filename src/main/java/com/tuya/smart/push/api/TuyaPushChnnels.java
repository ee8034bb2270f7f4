package com.tuya.smart.push.api;

/**
 * The notification channels of pushes, read by the same index: id, name shown in the system settings, and sound
 * (a MediaTypeLookup type).
 */
public final class TuyaPushChnnels {
    public static final String[] channelIds = {"push_default", "push_alarm", "push_doorbell"};
    public static final String[] channelNames = {"Notices", "Alarms", "Doorbell"};
    public static final int[] medialFileTypes = {0, 1, 2};

    private TuyaPushChnnels() {
    }
}
