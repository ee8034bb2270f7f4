// Stand-in for a wearable (a watch reached over BLE) under Robolectric. The watches paired with the phone are
// listed in <cloud.data>/wearables.json:
//   [{"devId":"w1","name":"Watch","productId":"p1","online":true,
//     "dps":{"101":"ffff"},"schema":{"101":"notification_push"}}]
// A device handle (device()) reports the watch online or offline to its listener once it registers, and keeps
// the DP commands the phone publishes to it in the BLE manager of the BLE plugin (WearableBleManager).
package ble.standin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.interior.api.ITuyaBlePlugin;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wearable {
    public final String devId;
    private final JSONObject data;

    private Wearable(JSONObject data) {
        this.devId = data.getString("devId");
        this.data = data;
    }

    public static List<Wearable> paired() {
        List<Wearable> list = new ArrayList<>();
        String text = CloudData.read("wearables.json");
        if (text != null) {
            JSONArray array = JSON.parseArray(text);
            for (int i = 0; i < array.size(); i++) {
                list.add(new Wearable(array.getJSONObject(i)));
            }
        }
        return list;
    }

    public static Wearable find(String devId) {
        for (Wearable wearable : paired()) {
            if (wearable.devId.equals(devId)) {
                return wearable;
            }
        }
        return null;
    }

    public DeviceBean bean() {
        Map<String, SchemaBean> schema = new HashMap<>();
        JSONObject codes = data.getJSONObject("schema");
        if (codes != null) {
            for (String id : codes.keySet()) {
                schema.put(id, new SchemaBean(codes.getString(id)));
            }
        }
        ProductBean product = new ProductBean();
        product.setId(data.getString("productId"));
        product.setSchemaInfo(new ProductBean.SchemaInfo(schema));
        JSONObject dps = data.getJSONObject("dps");
        return new DeviceBean(devId, data.getString("name"), data.getString("productId"), product,
                dps == null ? new HashMap<>() : new HashMap<>(dps));
    }

    /** A handle on the wearable; null when no wearable has this id. */
    public static ITuyaDevice device(String devId) {
        Wearable wearable = find(devId);
        if (wearable == null) {
            return null;
        }
        return new ITuyaDevice() {
            @Override
            public void registerDevListener(IDevListener listener) {
                // The listener gets one online or offline report, read from the file when it
                // registers, and never any DP update or later status change, unlike a live device
                // handle.
                boolean online = wearable.data.getBooleanValue("online");
                new Handler(Looper.getMainLooper()).post(() -> listener.onStatusChanged(devId, online));
            }

            @Override
            public void publishCommands(Map<String, Object> dps, IResultCallback callback) {
                ITuyaBlePlugin ble = PluginManager.service(ITuyaBlePlugin.class);
                ((WearableBleManager) ble.getTuyaBleManager()).commands(devId).add(JSON.toJSONString(dps));
                callback.onSuccess();
            }

            @Override
            public void removeDevice(IResultCallback callback) {
                // Removal always fails with "device_not_removable" and the watch stays in
                // wearables.json, whereas the SDK's device handle removes the device.
                callback.onError("device_not_removable", devId);
            }

            @Override
            public void onDestroy() {
            }
        };
    }
}
