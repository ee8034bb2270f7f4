// Stand-in for the MQTT manager's connection settings (com.tuya.sdk.mqttmanager.bean.MqttConfigBean).
package com.tuya.sdk.mqttmanager.bean;

public class MqttConfigBean {
    private String clientId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
