/*
 * Runs one sport session at a time. startRunning records the session device, keeps the location
 * callback and starts SportService with the request as JSON. Location events from the SDK event
 * bus are dropped unless they match the session device. Each matching event is uploaded as a
 * location point and published as a realtime data point. Status 1 events go to the location
 * callbacks; status 2 events send the end-of-sport report, run the queued end callbacks and clear
 * the session. onCreate must run first, because it builds the service intent the other calls use.
 */
package com.tuya.smart.messagepush.sport;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.os.TuyaOSDevice;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.HexUtil;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.messagepush.api.SportManagerService;
import com.tuya.smart.messagepush.api.bean.SportEndCallback;
import com.tuya.smart.messagepush.api.bean.SportLocationCallback;
import com.tuya.smart.messagepush.api.bean.SportLocationEvent;
import com.tuya.smart.messagepush.api.bean.SportRequest;
import com.tuya.smart.messagepush.api.bean.SportStatusEnum;
import com.tuya.smart.messagepush.api.bean.SportStatusEvent;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.DeviceManager;
import unnamed.LocationReporter;
import unnamed.SportDataFormatter;

public class SportManagerServiceImpl extends SportManagerService {

    /**
     * Callbacks build up across startRunning calls, including duplicates, and are cleared only
     * when a session ends or the service is destroyed.
     */
    private final ArrayList<SportLocationCallback> locationCallbacks = new ArrayList<>();
    private final ArrayList<SportEndCallback> endCallbacks = new ArrayList<>();
    /**
     * Created once in onCreate and reused; each startRunning overwrites its "sportRequest" extra.
     */
    private Intent serviceIntent;

    /**
     * Session device; null means no session, so onEvent drops every event while endRunning,
     * pauseRunning and continueRunning accept any device id.
     */
    private String devId = null;

    @Override
    public void onCreate() {
        serviceIntent = new Intent(MicroContext.b(), SportService.class);
        // onEvent below receives bus events only while this object is registered.
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);

        locationCallbacks.clear();
        endCallbacks.clear();

        // devId may already be null here if no session is running.
        SportLocationManager.getInstance().stop(devId);
        devId = null;
    }

    /**
     * Starts the sport service with the request; the request's device becomes the session device, whose location
     * events reach the callback.
     */
    @Override
    public void startRunning(SportRequest request, SportLocationCallback callback) {
        // A second start replaces the session device but keeps callbacks added for the earlier
        // one.
        devId = request.devId;
        if (callback != null) {
            locationCallbacks.add(callback);
        }
        serviceIntent.putExtra("sportRequest", JSON.toJSONString(request));
        MicroContext.b().startService(serviceIntent);
    }
    @Override
    public void endRunning(String devId, SportEndCallback callback) {
        String logMessage = "endRunning devId:" + devId;

        // Returns early only when a session exists for another device; with no session, any id
        // passes.
        if (!TextUtils.isEmpty(this.devId) && !this.devId.equals(devId)) {
            return;
        }

        // The end callback is not run here; while a session device is set it is queued and runs
        // once the event with status 2 arrives for the session device.
        if (callback != null && !TextUtils.isEmpty(this.devId)) {
            endCallbacks.add(callback);
        }

        // The service is stopped even with no session, and in that case the callback is dropped
        // without running.
        MicroContext.b().stopService(serviceIntent);
    }

    @Override
    public void pauseRunning(String devId) {
        String logMessage = "pauseRunning devId:" + devId;

        if (!TextUtils.isEmpty(this.devId) && !this.devId.equals(devId)) {
            return;
        }

        // The event carries the caller's id, which matches the session device or is any id when no
        // session is set.
        TuyaSmartSdk.getEventBus().post(new SportStatusEvent(devId, SportStatusEnum.PAUSE));
    }

    @Override
    public void continueRunning(String devId) {
        String logMessage = "continueRunning devId:" + devId;

        if (!TextUtils.isEmpty(this.devId) && !this.devId.equals(devId)) {
            return;
        }

        TuyaSmartSdk.getEventBus().post(new SportStatusEvent(devId, SportStatusEnum.CONTINUE));
    }

    public void onEvent(SportLocationEvent sportLocationEvent) {
        // Checked before anything is reported, so events from other devices never reach the
        // reporters or callbacks.
        if (sportLocationEvent == null || devId == null || !devId.equals(sportLocationEvent.devId)) {
            return;
        }

        String logMessage = "sportLocationEvent:" + JSON.toJSONString(sportLocationEvent);

        // Runs for every matching event, including the ending one, before the status is checked.
        reportRealtime(sportLocationEvent);

        // status 1: sport running, status 2: sport ended
        if (sportLocationEvent.statusType == 1) {
            for (SportLocationCallback c : locationCallbacks) {
                if (c != null) {
                    c.run(sportLocationEvent);
                }
            }
        } else if (sportLocationEvent.statusType == 2) {
            // May skip short sessions, but the end callbacks below still run.
            reportSportDps(sportLocationEvent);

            for (SportEndCallback c : endCallbacks) {
                if (c != null) {
                    c.run(sportLocationEvent);
                }
            }

            locationCallbacks.clear();
            endCallbacks.clear();
            // Once cleared, later events are ignored until startRunning sets a device again.
            devId = null;
        }
    }

    private void reportRealtime(SportLocationEvent realtimeEvent) {

        //upload location
        uploadLocation(realtimeEvent);

        //report realtime
        Map<String, Object> map = new HashMap<>();
        map.put("exercise_realtime", SportDataFormatter.formatRealtime(realtimeEvent));
        // publishDps returns without sending if the session device is empty.
        publishDps(devId, map);
    }

    private static void publishDps(String devId, Map<String, Object> dps) {
        if (TextUtils.isEmpty(devId)) {
            return;
        }

        // A new device instance is made for each publish and destroyed right after publishCommands
        // is called; errors are only put into a local string.
        ITuyaDevice dev = TuyaOSDevice.newDeviceInstance(devId);
        if (dev == null) {
            return;
        }

        dev.publishCommands(dps, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                String logMessage = "publishDp is onError:" + errorMessage;
            }

            @Override
            public void onSuccess() {
            }
        });

        dev.onDestroy();
    }

    private static void uploadLocation(SportLocationEvent locationEvent) {
        if (locationEvent == null) {
            return;
        }
        if (DeviceManager.getInstance() == null) {
            return;
        }

        DeviceBean b = DeviceManager.getInstance().getDeviceBean(locationEvent.devId);
        // An unknown device gives an empty product id rather than null.
        String productId = (b != null ? b.getProductId() : "");

        JSONObject locationJson = new JSONObject();
        // Status values other than 1 and 2 leave "start" out of the point.
        if (locationEvent.statusType == 1) {
            locationJson.put("start", true);
        } else if (locationEvent.statusType == 2) {
            locationJson.put("start", false);
        }
        locationJson.put("lat", locationEvent.latitude);
        locationJson.put("lon", locationEvent.longitude);
        locationJson.put("speed", locationEvent.rate);
        locationJson.put("mileage", locationEvent.mileage);
        // Latitude and longitude are sent labelled as WGS84.
        locationJson.put("coordinate", "WGS84");

        String point = JSON.toJSONString(locationJson);
        new LocationReporter().report(locationEvent.devId, productId, point, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, String data, String errorMessage) {
                String logMessage = "LocationAtop onFailure:" + bizResponse.getErrorMsg();
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, String data, String errorMessage) {
                String logMessage = "LocationAtop onSuccess:" + bizResponse.isSuccess();
            }
        });
    }

    private void reportSportDps(SportLocationEvent sportEndEvent) {
        // only report sports of at least 1 mileage unit and 300000 ms
        if (sportEndEvent.mileage < 1.0 || sportEndEvent.locationTime < 300000L) {
            String logMessage = "Data is not up to standard mileage:" + sportEndEvent.mileage + ", time:" + sportEndEvent.locationTime;
            return;
        }

        String dpStr = SportDataFormatter.formatDps(sportEndEvent);
        Map<String, String> dpsMap = new HashMap<>();
        // The formatted string is read as hex, turned into bytes and Base64-encoded with DEFAULT
        // flags (line-wrapped, ending in a newline), then stored under key "19".
        dpsMap.put("19", Base64.encodeToString(HexUtil.hexStringToBytes(dpStr), Base64.DEFAULT));
        String content = JSON.toJSONString(dpsMap);

        LocationReporter reporter = new LocationReporter();
        reporter.reportDps(sportEndEvent.devId, content, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean data, String errorMessage) {
                String logMessage = "sdtSportDpsReport onFailure:" + bizResponse.getErrorMsg();
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean data, String errorMessage) {
                String logMessage = "sdtSportDpsReport onSuccess:" + bizResponse.isSuccess();
                // The task helper is told only when the report succeeds; failures are just put
                // into a local string.
                SportTaskHelper.onSportDpsReported();
            }
        });
    }
}
