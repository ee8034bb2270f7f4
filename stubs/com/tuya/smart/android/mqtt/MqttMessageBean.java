// Stand-in for the SDK's MQTT message (com.tuya.smart.android.mqtt): protocol number and JSON data.
package com.tuya.smart.android.mqtt;

import com.alibaba.fastjson.JSONObject;

public class MqttMessageBean {
    private int protocol;
    private JSONObject data;

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
