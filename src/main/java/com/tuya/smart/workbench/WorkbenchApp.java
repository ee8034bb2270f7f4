/*
 * Turns login state and MQTT retain-channel messages into workbench notices, and opens two
 * workbench screens by route name. A "global_user_event" whose login flag is true registers one
 * shared retain listener on the device plugin's MQTT channel, and any other flag value unregisters
 * it. The listener keeps only protocol 857 or 858 messages and reads data.data.reqType. A
 * door-open notice becomes request type 0 and an elevator call notice becomes 1, and the nested
 * cloudParams is handed to WorkBenchViewService.onConfigNotice. The device plugin and the view
 * service are both looked up lazily and cached in static fields that every instance shares.
 */
package com.tuya.smart.workbench;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.scene.workbench.api.WorkBenchViewService;
import com.tuya.smart.workbench.callelevator.activity.CallElevatorListActivity;
import com.tuya.smart.workbench.electronickey.activiry.ElectronicKeyActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;
import unnamed.Tracer;

public class WorkbenchApp extends EventRouter {

    /**
     * Cached device plugin, first looked up on a login or logout event. If PluginManager has no
     * such service, the field stays null and the lookup is tried again on the next event.
     */
    private static ITuyaDevicePlugin devicePlugin;

    /**
     * Cached view service. It stays null while the service manager cannot find it, and each later
     * notice tries the lookup again.
     */
    private static WorkBenchViewService workBenchService;

    /**
     * A single static listener, so the object that afterLogin registers is the same one that
     * unregisterRetainChannel later removes.
     */
    static ITuyaMqttRetainChannelListener retainChannelListener = new ITuyaMqttRetainChannelListener() {
        @Override
        public void onMessageReceived(MqttMessageBean msg) {
            LogUtil.d("RetainChannel", "onMessageReceived1: ");
            // Messages with any other protocol number are dropped before their payload is touched.
            if (msg.getProtocol() != 857 && msg.getProtocol() != 858) {
                return;
            }

            LogUtil.d("RetainChannel", "onMessageReceived2: ");

            JSONObject jsonObject = msg.getData();
            // A message without a JSON payload is dropped.
            if (jsonObject == null) {
                return;
            }

            LogUtil.d("RetainChannel", "onMessageReceived3: ");

            // An exception thrown while parsing or dispatching, for example when the data value is
            // not a JSON object, is caught and printed, so it never leaves the MQTT callback.
            try {
                dispatchRetainData(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reads the inner object under "data" and picks a request type from its reqType. For
        // example, {"data":{"reqType":"elevatorOnCallNotice","cloudParams":{...}}} leads to
        // forwardDeviceConfig(1, inner object).
        private void dispatchRetainData(JSONObject data) {
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);

            LogUtil.d("RetainChannel", "onMessageReceived4: ");

            // A payload without a "data" key produces no notice.
            if (!data.containsKey("data")) {
                return;
            }

            LogUtil.d("RetainChannel", "onMessageReceived5: ");

            JSONObject jsonObject = data.getJSONObject("data");
            // A missing reqType, or any value other than these two, is ignored.
            if (jsonObject.containsKey("reqType")) {
                if ("accessControlOpenDoorNotice".equals(jsonObject.getString("reqType"))) {
                    forwardDeviceConfig(0, jsonObject);
                } else if ("elevatorOnCallNotice".equals(jsonObject.getString("reqType"))) {
                    forwardDeviceConfig(1, jsonObject);
                }
            }
        }
    };

    /**
     * A static bridge that lets the anonymous listener reach the private dispatcher. It passes
     * requestType and the inner object on unchanged.
     */
    static void forwardDeviceConfig(int requestType, JSONObject jsonObject) {
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        dispatchDeviceConfig(requestType, jsonObject);
    }

    /**
     * Runs on login. It looks up the plugin only when none is cached, then registers the shared
     * listener on the plugin's MQTT channel. With no plugin available, nothing is registered.
     */
    private void afterLogin() {
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        if (devicePlugin == null) {
            devicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
        }
        if (devicePlugin != null) {
            devicePlugin.getMqttChannelInstance().registerMqttRetainChannelListener(retainChannelListener);
        }
    }

    /**
     * Runs on logout. It also looks up the plugin when needed, so a logout that comes before any
     * login still tries to remove the shared listener.
     */
    private void unregisterRetainChannel() {
        if (devicePlugin == null) {
            devicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
        }
        if (devicePlugin != null) {
            devicePlugin.getMqttChannelInstance().unRegisterMqttRetainChannelListener(retainChannelListener);
        }
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
    }

    /**
     * Checks that the inner object carries cloudParams with a usable deviceConfigId, then forwards
     * cloudParams to the view service. Any check that fails ends the call quietly.
     */
    private static void dispatchDeviceConfig(int requestType, JSONObject jsonObject) {
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        // Without cloudParams there is no id to match, so the notice is dropped.
        if (!jsonObject.containsKey("cloudParams")) {
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            return;
        }

        JSONObject cloudParams = jsonObject.getJSONObject("cloudParams");

        String deviceConfigId = cloudParams.containsKey("deviceConfigId") ? cloudParams.getString("deviceConfigId") : "";
        // TextUtils.isEmpty is true for both null and "", so a missing or blank id stops here and
        // never reaches the service.
        if (TextUtils.isEmpty(deviceConfigId)) {
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.stepBy(0);
            Tracer.step();
            Tracer.step();
            Tracer.stepBy(0);
            return;
        }

        // Only request types 0 and 1 are forwarded. Any other value skips the service and just
        // returns.
        if (requestType == 0 || requestType == 1) {
            if (workBenchService == null) {
                // The service is found by its class name through the MicroContext service manager
                // and cached for later notices.
                workBenchService = (WorkBenchViewService) MicroContext.getServiceManager()
                        .findServiceByName(WorkBenchViewService.class.getName());
            }
            if (workBenchService == null) {
                Tracer.stepBy(0);
                Tracer.step();
                Tracer.step();
                Tracer.stepBy(0);
                Tracer.step();
                Tracer.step();
                return;
            }
            // cloudParams itself is passed, not the outer object, because onConfigNotice reads
            // deviceConfigId, sn, remark and success at that level.
            workBenchService.onConfigNotice(requestType, cloudParams);
        }
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
    }

    @Override
    public void invokeEvent(String eventName, Bundle bundle) {
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();

        // Only this event name is handled, and every other event name is ignored.
        // Bundle.getBoolean returns false when the "login" key is absent, so such a bundle takes
        // the unregister path. For this event the bundle must not be null.
        if (TextUtils.equals(eventName, "global_user_event")) {
            boolean login = bundle.getBoolean("login");
            if (login) {
                afterLogin();
            } else {
                unregisterRetainChannel();
            }
        }
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.step();
        Tracer.stepBy(0);
        Tracer.stepBy(0);
    }

    @Override
    public void route(Context context, String s, Bundle bundle, int i) {
        // A Java string switch throws NullPointerException on a null route name. Names other than
        // these two do nothing.
        switch (s) {
            case "ty_py_elevator_on_call":
                Intent intent = new Intent(context, CallElevatorListActivity.class);
                // The caller's extras are copied onto the intent, so the target activity receives
                // the same bundle contents.
                intent.putExtras(bundle);
                // context is cast to Activity, so a non-Activity Context passed for this route
                // throws ClassCastException before any screen opens.
                ActivityNavigator.startActivity((Activity) context, intent, 0, false);
                break;
            case "ty_py_access_key_control":
                Intent electronicKeyIntent = new Intent(context, ElectronicKeyActivity.class);
                electronicKeyIntent.putExtras(bundle);
                // Opens the electronic key screen the same way, with the same cast and the same
                // fixed arguments as the elevator route.
                ActivityNavigator.startActivity((Activity) context, electronicKeyIntent, 0, false);
                break;
        }
    }
}
