// Stand-in for the SDK's device plugin (com.tuya.smart.interior.api.ITuyaDevicePlugin), looked up
// through PluginManager: here it hands out the MQTT channel and the device cache (also as its device data
// instance and device-list cache manager).
package com.tuya.smart.interior.api;

import com.tuya.smart.android.mqtt.MqttChannel;

public interface ITuyaDevicePlugin {
    MqttChannel getMqttChannelInstance();

    SyteNoDeviceInstance getSyteNoDeviceInstance();

    SyteNoDeviceInstance getTuyaDeviceDataInstance();

    SyteNoDeviceInstance getDevListCacheManager();
}
