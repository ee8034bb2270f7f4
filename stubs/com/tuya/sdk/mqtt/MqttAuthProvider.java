// Stand-in for the MQTT SDK's sign-in material provider (com.tuya.sdk.mqtt.MqttAuthProvider): the topic prefix,
// user name and password a broker connection signs in with.
package com.tuya.sdk.mqtt;

public interface MqttAuthProvider {
    void refreshConfig();

    String getTopicPrefix();

    String buildUsername();

    String buildPassword();
}
