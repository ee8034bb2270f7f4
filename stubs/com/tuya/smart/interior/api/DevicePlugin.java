// Stand-in implementation of the SDK's device plugin (ITuyaDevicePlugin), registered in
// assets/plugin_map.txt: the MQTT channel is the home SDK's one (TuyaHomeSdk.getMqttChannelInstance()).
package com.tuya.smart.interior.api;

import com.tuya.smart.android.mqtt.MqttChannel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class DevicePlugin implements ITuyaDevicePlugin {
    @Override
    public MqttChannel getMqttChannelInstance() {
        return TuyaHomeSdk.getMqttChannelInstance();
    }
}
