// Stand-in for the home SDK entry (com.tuya.smart.home.sdk.TuyaHomeSdk): the MQTT channel.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.mqtt.MqttChannel;

public final class TuyaHomeSdk {
    private static final MqttChannel MQTT_CHANNEL = new MqttChannel();

    private TuyaHomeSdk() {
    }

    public static MqttChannel getMqttChannelInstance() {
        return MQTT_CHANNEL;
    }
}
