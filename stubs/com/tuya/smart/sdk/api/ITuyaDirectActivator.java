// Stand-in for the SDK's LAN activator interface (com.tuya.smart.sdk.api.ITuyaDirectActivator).
package com.tuya.smart.sdk.api;

public interface ITuyaDirectActivator {
    void start();

    void stop();

    void onDestroy();

    void startSearchDevice();

    void stopSearchDevice();
}
