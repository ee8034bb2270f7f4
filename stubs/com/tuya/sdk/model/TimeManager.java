// Stand-in for the vendor time sync (com.tuya.sdk.model.TimeManager): the device clock is used as is.
package com.tuya.sdk.model;

public final class TimeManager {
    public static void initTime() {
    }
}
