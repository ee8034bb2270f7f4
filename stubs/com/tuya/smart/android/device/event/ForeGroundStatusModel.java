// Stand-in for the SDK's app foreground/background event (com.tuya.smart.android.device.event.ForeGroundStatusModel).
package com.tuya.smart.android.device.event;

public class ForeGroundStatusModel {
    private final boolean foreground;

    public ForeGroundStatusModel(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForeground() {
        return foreground;
    }
}
