// Stand-in for the vendor home SDK entry (com.tuya.smart.home.sdk.TuyaHomeSdk): init keeps the
// application where the SDK reads it; debug mode and destroy have nothing to act on; newGroupInstance gives a
// group whose calls go to the cloud stand-in.
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.api.MicroContext;

public class TuyaHomeSdk {

    public static void init(Application application) {
        MicroContext.setApplication(application);
    }

    public static void init(Application application, String appKey, String appSecret) {
        init(application);
    }

    /** The user instance of the registered user plugin (ITuyaUserPlugin). */
    public static com.tuya.smart.sdk.api.ITuyaUser getUserInstance() {
        return com.tuya.sdk.core.PluginManager.service(com.tuya.smart.interior.api.ITuyaUserPlugin.class).getUserInstance();
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onDestroy() {
    }

    private static final com.tuya.smart.android.mqtt.MqttChannel MQTT_CHANNEL = new com.tuya.smart.android.mqtt.MqttChannel();

    /** The MQTT channel (see MqttChannel). */
    public static com.tuya.smart.android.mqtt.MqttChannel getMqttChannelInstance() {
        return MQTT_CHANNEL;
    }

    /** The device and product cache of the registered device plugin (ITuyaDevicePlugin). */
    public static com.tuya.smart.interior.api.SyteNoDeviceInstance getDataInstance() {
        return com.tuya.sdk.core.PluginManager.service(com.tuya.smart.interior.api.ITuyaDevicePlugin.class).getSyteNoDeviceInstance();
    }

    /** The group of that id: dismissGroup asks "tuya.m.group.dismiss" (groupId). */
    public static com.tuya.smart.sdk.api.ITuyaGroup newGroupInstance(final long groupId) {
        return callback -> {
            com.tuya.smart.android.network.TuyaApiParams params =
                    new com.tuya.smart.android.base.ApiParams("tuya.m.group.dismiss", "1.0");
            params.putPostData("groupId", groupId);
            new com.tuya.smart.android.network.Business().asyncRequestBoolean(params,
                    new com.tuya.smart.android.network.Business.ResultListener<Boolean>() {
                        @Override
                        public void onFailure(com.tuya.smart.android.network.http.BusinessResponse response,
                                              Boolean result, String apiName) {
                            callback.onError(response.getErrorCode(), response.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(com.tuya.smart.android.network.http.BusinessResponse response,
                                              Boolean result, String apiName) {
                            callback.onSuccess();
                        }
                    });
        };
    }
}
