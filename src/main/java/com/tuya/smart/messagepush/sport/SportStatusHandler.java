/*
 * Takes a device id and its DP JSON and reads the device's schema to find which DP ids carry the
 * exercise status. It forwards each recognised status to the sport service. The call returns
 * silently if the device manager, device, product, schema, service or parsed JSON is missing.
 */
package com.tuya.smart.messagepush.sport;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.messagepush.api.SportManagerService;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Map;

import unnamed.DeviceManager;

/**
 * The sport keys of a wearable: a DP whose schema code is "exercise_status" pauses ("pause"), continues
 * ("continue") or ends ("end") the device's sport session.
 */
public final class SportStatusHandler {
    private SportStatusHandler() {
    }

    public static void handleDps(String devId, String dpStr) {
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(dpStr) || DeviceManager.getInstance() == null) {
            return;
        }
        DeviceBean device = DeviceManager.getInstance().getDeviceBean(devId);
        if (device == null || device.getProductBean() == null || device.getProductBean().getSchemaInfo() == null) {
            return;
        }
        Map<String, SchemaBean> schema = device.getProductBean().getSchemaInfo().getSchemaMap();
        SportManagerService service = ServiceFinder.getInstance().findService(SportManagerService.class.getName());
        JSONObject dps = JSON.parseObject(dpStr);
        if (service == null || dps == null) {
            return;
        }
        for (String dpId : dps.keySet()) {
            SchemaBean bean = schema.get(dpId);
            // Only DPs whose schema code is exercise_status are acted on; other ids, and ids
            // missing from the schema, are skipped.
            if (bean == null || !"exercise_status".equals(bean.getCode())) {
                continue;
            }
            String status = dps.getString(dpId);
            // Example: {"104":"pause"}, where DP 104's code is exercise_status, pauses devId's
            // session; values other than pause, continue and end are ignored.
            if ("pause".equals(status)) {
                service.pauseRunning(devId);
            } else if ("continue".equals(status)) {
                service.continueRunning(devId);
            } else if ("end".equals(status)) {
                // endRunning gets a null callback here, so no end event comes back to this
                // handler.
                service.endRunning(devId, null);
            }
        }
    }
}
