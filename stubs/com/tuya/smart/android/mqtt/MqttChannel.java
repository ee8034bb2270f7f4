// Stand-in for the SDK's MQTT channel (TuyaHomeSdk.getMqttChannelInstance()). No broker: when a
// retain-channel listener registers, the messages in "mqtt.json" of the cloud data folder (a JSON
// array of {"protocol":..,"data":{..}}) arrive on the main thread a second later, as from a broker.
package com.tuya.smart.android.mqtt;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.network.CloudData;

import java.util.ArrayList;
import java.util.List;

public class MqttChannel {
    private final List<ITuyaMqttRetainChannelListener> listeners = new ArrayList<>();

    public synchronized void registerMqttRetainChannelListener(final ITuyaMqttRetainChannelListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        String text = CloudData.read("mqtt.json");
        if (text == null) {
            return;
        }
        final List<MqttMessageBean> messages = JSONArray.parseArray(text, MqttMessageBean.class);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (MqttMessageBean message : messages) {
                if (listeners.contains(listener)) {
                    listener.onMessageReceived(message);
                }
            }
        }, 1000);
    }

    public synchronized void unRegisterMqttRetainChannelListener(ITuyaMqttRetainChannelListener listener) {
        listeners.remove(listener);
    }
}
