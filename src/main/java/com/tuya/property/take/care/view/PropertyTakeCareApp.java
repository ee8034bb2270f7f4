/*
 * Opens take-care screens by path and turns alarm messages from MQTT into a message screen. When
 * invokeEvent receives global_user_event, the login flag in its bundle decides whether the shared
 * static retain-channel listener is registered or removed. The listener keeps only protocol 858
 * messages whose inner data has reqType smartHomeAlarmEvent and a cloudParams object. It copies
 * six cloudParams fields into a NavigationBuilder for ty_take_care_task_message and calls
 * Router.navigate. route maps that path and four others to activities, copying the incoming bundle
 * into each intent.
 */
package com.tuya.property.take.care.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.property.take.care.view.activity.SmartTakeCareGuardListActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareMainActivity;
import com.tuya.property.take.care.view.activity.TakeCareTaskDetailActivity;
import com.tuya.property.take.care.view.activity.TakeCareTaskMainActivity;
import com.tuya.property.take.care.view.activity.TakeCareTaskMessageActivity;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.utils.ActivityUtils;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;
import unnamed.NavigationBuilder;
import unnamed.Router;
import unnamed.Tracer;

/**
 * Declares no instance fields, so the only state it shares is the static listener below.
 */
public class PropertyTakeCareApp extends EventRouter {

    /**
     * Static, so a single listener object serves every instance, and the register and unregister
     * calls in invokeEvent always act on that same object.
     */
    static ITuyaMqttRetainChannelListener retainChannelListener = new ITuyaMqttRetainChannelListener() {

        // Checks the message before parsing it, and wraps the parsing so that an exception from a
        // malformed payload is printed rather than thrown back to the MQTT channel.
        @Override
        public void onMessageReceived(MqttMessageBean msgBean) {
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            // 判断 mq 的消息是否是当前模块需要处理的
            int protocol = msgBean.getProtocol();
            if (protocol != 858) {
                return;
            }
            // A protocol 858 message that carries no data object is dropped without any
            // navigation.
            JSONObject msgData = msgBean.getData();
            if (msgData == null) {
                return;
            }
            try {
                handleData(msgData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Expects an outer object whose data key holds reqType and cloudParams. Any other shape
        // ends without navigating, and inside cloudParams every field is optional.
        private void handleData(JSONObject jsonObj) {
            // Returns early when the inner data key is missing, before any lookup inside it.
            if (!jsonObj.containsKey("data")) {
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.traceStep(0);
                Tracer.traceStep(0);
                Tracer.traceStep(0);
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                Tracer.traceStep(0);
                Tracer.trace();
                return;
            }
            JSONObject data = jsonObj.getJSONObject("data");
            // TextUtils.equals tolerates a null reqType. All three checks must pass; any other
            // request type only reaches the trailing Tracer calls.
            if (data.containsKey("reqType") && TextUtils.equals(data.getString("reqType"), "smartHomeAlarmEvent")
                    && data.containsKey("cloudParams")) {
                JSONObject cloudParams = data.getJSONObject("cloudParams");
                // The listener holds no activity, so the builder takes the application context
                // from MicroContext. route then picks the current activity for this path by
                // itself.
                NavigationBuilder builder = new NavigationBuilder(MicroContext.getAppContext(), "ty_take_care_task_message");
                // Each field falls back to an empty string when its key is absent, so all six
                // extras are always added. Example: cloudParams holding only blockId b1 and
                // eventId e7 gives block_id b1 and event_id e7, with room_id, device_name,
                // device_type_name and event_type_name left empty.
                String blockId = "";
                if (cloudParams.containsKey("blockId")) {
                    blockId = cloudParams.getString("blockId");
                }
                builder.addString("block_id", blockId);
                String eventId = "";
                if (cloudParams.containsKey("eventId")) {
                    eventId = cloudParams.getString("eventId");
                }
                builder.addString("event_id", eventId);
                String roomId = "";
                if (cloudParams.containsKey("roomId")) {
                    roomId = cloudParams.getString("roomId");
                }
                builder.addString("room_id", roomId);
                String deviceName = "";
                if (cloudParams.containsKey("deviceName")) {
                    deviceName = cloudParams.getString("deviceName");
                }
                builder.addString("device_name", deviceName);
                String deviceTypeName = "";
                if (cloudParams.containsKey("deviceTypeName")) {
                    deviceTypeName = cloudParams.getString("deviceTypeName");
                }
                builder.addString("device_type_name", deviceTypeName);
                String eventTypeName = "";
                if (cloudParams.containsKey("eventTypeName")) {
                    eventTypeName = cloudParams.getString("eventTypeName");
                }
                builder.addString("event_type_name", eventTypeName);
                // The path built here matches the ty_take_care_task_message case in route.
                Router.navigate(builder);
            }
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
        }
    };

    static {
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
    }

    /**
     * Expects a non-null bundle when the event is global_user_event. Any other event name is
     * ignored apart from the Tracer calls.
     */
    @Override
    public void invokeEvent(String s, Bundle bundle) {
        if (TextUtils.equals(s, "global_user_event")) {
            // Bundle.getBoolean returns false when login is absent, so a bundle without that key
            // unregisters the listener.
            boolean isLogin = bundle.getBoolean("login");
            if (isLogin) {
                // The listener is registered only after a login event, so alarm messages are
                // handled only while a user is logged in.
                TuyaHomeSdk.getMqttChannelInstance().registerMqttRetainChannelListener(retainChannelListener);
            } else {
                TuyaHomeSdk.getMqttChannelInstance().unRegisterMqttRetainChannelListener(retainChannelListener);
            }
        }
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
    }

    /**
     * Dispatches on path. Every case except ty_take_care_task_message casts context to Activity,
     * so callers of those paths must pass an Activity or the cast throws ClassCastException.
     */
    @Override
    public void route(Context context, String path, Bundle bundle, int requestCode) {
        switch (path) {
            case "ty_py_takecare_detail":
                // A missing from_push key reads as false, which takes the plain branch that
                // forwards the whole bundle.
                boolean fromPush = bundle.getBoolean("from_push");
                if (fromPush) {
                    String communityId = bundle.getString("community_id");
                    String houseId = bundle.getString("house_id");
                    String taskId = bundle.getString("task_id");
                    // TextUtils.isEmpty treats null as empty too, so a push bundle missing any of
                    // the three ids opens nothing.
                    if (TextUtils.isEmpty(communityId)) {
                        return;
                    }
                    if (TextUtils.isEmpty(houseId)) {
                        return;
                    }
                    if (TextUtils.isEmpty(taskId)) {
                        return;
                    }
                    // The push branch hands the three ids and true to the activity's launcher
                    // instead of copying the bundle.
                    TakeCareTaskDetailActivity.launcher.start(context, communityId, houseId, taskId, true);
                } else {
                    Intent intent = new Intent(context, TakeCareTaskDetailActivity.class);
                    intent.putExtras(bundle);
                    ActivityNavigator.startActivity((Activity) context, intent, 0, false);
                }
                break;
            case "ty_py_sh_guard":
                Intent intent = new Intent(context, SmartTakeCareMainActivity.class);
                intent.putExtras(bundle);
                ActivityNavigator.startActivity((Activity) context, intent, 0, false);
                break;
            case "ty_py_sh_alarm_task":
                Intent taskIntent = new Intent(context, TakeCareTaskMainActivity.class);
                taskIntent.putExtras(bundle);
                ActivityNavigator.startActivity((Activity) context, taskIntent, 0, false);
                break;
            case "ty_take_care_task_message":
                // Ignores the given context, which for the alarm listener comes from the
                // application context, and starts from the current activity instead. When there is
                // no current activity, nothing opens.
                Activity currentActivity = ActivityUtils.getCurrentActivity();
                if (currentActivity != null) {
                    Intent taskMsgIntent = new Intent(currentActivity, TakeCareTaskMessageActivity.class);
                    taskMsgIntent.putExtras(bundle);
                    // Differs from the other cases in this flag and in passing 3 instead of 0 to
                    // startActivity.
                    taskMsgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityNavigator.startActivity(currentActivity, taskMsgIntent, 3, false);
                }
                break;
            case "ty_py_takecare_guard_list":
                Intent guardIntent = new Intent(context, SmartTakeCareGuardListActivity.class);
                guardIntent.putExtras(bundle);
                ActivityNavigator.startActivity((Activity) context, guardIntent, 0, false);
                break;
            // Paths that match no case fall through without starting anything.
            default:
                break;
        }
    }
}
