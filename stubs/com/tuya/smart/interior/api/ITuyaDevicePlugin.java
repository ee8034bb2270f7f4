// Stand-in for the SDK's device plugin (com.tuya.smart.interior.api.ITuyaDevicePlugin), looked up
// through PluginManager: here it hands out the MQTT channel and the device cache.
package com.tuya.smart.interior.api;

import com.tuya.smart.android.mqtt.MqttChannel;

public interface ITuyaDevicePlugin {
    MqttChannel getMqttChannelInstance();

    SyteNoDeviceInstance getSyteNoDeviceInstance();
}
