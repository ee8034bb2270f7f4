// Stand-in implementation of the SDK's device plugin (ITuyaDevicePlugin), registered in
// assets/plugin_map.txt: the MQTT channel is the home SDK's one (TuyaHomeSdk.getMqttChannelInstance());
// the device cache is one in-memory SyteNoDeviceInstance.
package com.tuya.smart.interior.api;

import com.tuya.smart.android.mqtt.MqttChannel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class DevicePlugin implements ITuyaDevicePlugin {
    private static final SyteNoDeviceInstance DEVICES = new SyteNoDeviceInstance();

    @Override
    public MqttChannel getMqttChannelInstance() {
        return TuyaHomeSdk.getMqttChannelInstance();
    }

    @Override
    public SyteNoDeviceInstance getSyteNoDeviceInstance() {
        return DEVICES;
    }

    @Override
    public SyteNoDeviceInstance getTuyaDeviceDataInstance() {
        return DEVICES;
    }

    @Override
    public SyteNoDeviceInstance getDevListCacheManager() {
        return DEVICES;
    }
}
