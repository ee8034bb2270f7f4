// Stand-in for the SDK's config source (com.tuya.smart.android.config.api.ITuyaGetBaseConfig): the MQTT account
// settings it holds now.
package com.tuya.smart.android.config.api;

import com.tuya.smart.android.config.bean.MqttConnectConfig;

public interface ITuyaGetBaseConfig {
    MqttConnectConfig getMqttConfigInfo();
}
