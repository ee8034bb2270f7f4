// Stand-in for the home SDK's LAN activation request (com.tuya.smart.home.sdk.builder.TuyaDirectlyDeviceActivatorBuilder).
package com.tuya.smart.home.sdk.builder;

import android.content.Context;

import com.tuya.smart.sdk.api.ITuyaDirectlyDeviceActivatorListener;

/**
 * Holds the activation settings given through chained setters and returns them unchanged; nothing
 * in this class starts an activation.
 */
public class TuyaDirectlyDeviceActivatorBuilder {
    private Context context;
    private String deviceId;
    private long timeOut;
    private ITuyaDirectlyDeviceActivatorListener listener;

    public TuyaDirectlyDeviceActivatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public TuyaDirectlyDeviceActivatorBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public TuyaDirectlyDeviceActivatorBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public TuyaDirectlyDeviceActivatorBuilder setListener(ITuyaDirectlyDeviceActivatorListener listener) {
        this.listener = listener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public ITuyaDirectlyDeviceActivatorListener getListener() {
        return listener;
    }
}
