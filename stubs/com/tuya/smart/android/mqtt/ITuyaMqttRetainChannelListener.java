// Stand-in for the SDK's MQTT retain-channel listener (com.tuya.smart.android.mqtt).
package com.tuya.smart.android.mqtt;

public interface ITuyaMqttRetainChannelListener {
    void onMessageReceived(MqttMessageBean msgBean);
}
