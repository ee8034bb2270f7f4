// Stand-in for the Bluetooth LE devices that the vendor BLE stack talks to (the device side under Robolectric).
// The devices are listed in <cloud.data>/ble_devices.json:
// [{"devId":"..","uuid":"..","mac":"..","name":"..","connects":true,"beacon":true,"inRange":true,"localKey":"..",
//   "services":{"<service uuid>":{"<characteristic uuid>":"<hex value>"}}}, ...]
// "connects" says whether a connect attempt succeeds; "inRange" whether its advertising is heard nearby; "beacon"
// whether it is a beacon device, "capability" its Bluetooth capability bits (decimal); "parentId"/"nodeId" place it
// under a gateway device of the list, "wifi":true marks a product with Wi-Fi; "type" is its BLE device type;
// "dps" its data points ({"<dp code>":value}); "panel" its product's panel ({"ui":"<uiId>_<version>","content":
// "<bundle url>","fileMd5":"..","rnFind":true}). A device handle (device()) publishes data points to a linked
// device (they are kept, and its listeners hear them) and fails with code "10201" (offline) otherwise. A device
// with "weather":{"lat":..,"lon":..} asks the BLE core's WeatherAbility for the weather there each time it links;
// the answer it gets is kept as its "weatherReport". removeDevice drops the device from the list; the listeners of
// every handle on it hear onRemoved.
// What the phone writes to a characteristic is kept, so a later read gives it back. The state lives as long as
// the data folder stays the same.
package ble.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.home.sdk.bean.DeviceBizPropBean;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.interior.event.DeviceStatusEvent;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;
import com.tuya.smart.sdk.bean.UiInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BleDevices {
    private static String folder;
    private static List<JSONObject> devices = new ArrayList<>();
    private static final Set<String> connected = new HashSet<>();
    private static final java.util.Map<String, List<IDevListener>> listeners = new java.util.HashMap<>();

    private BleDevices() {
    }

    /** Every device of the data folder. */
    public static synchronized List<JSONObject> all() {
        String dir = System.getProperty(CloudData.PROPERTY);
        if (dir == null ? folder != null : !dir.equals(folder)) {
            folder = dir;
            connected.clear();
            listeners.clear();
            devices = new ArrayList<>();
            String text = CloudData.read("ble_devices.json");
            JSONArray array = text == null ? null : JSON.parseArray(text);
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    devices.add(array.getJSONObject(i));
                }
            }
        }
        return devices;
    }

    /** The device whose devId, uuid or mac is the key; null when none. */
    public static synchronized JSONObject find(String key) {
        if (key == null) {
            return null;
        }
        for (JSONObject device : all()) {
            if (key.equals(device.getString("devId")) || key.equalsIgnoreCase(device.getString("uuid"))
                    || key.equalsIgnoreCase(device.getString("mac"))) {
                return device;
            }
        }
        return null;
    }

    /** Tries a link to the device: true when the device exists and "connects" is true. */
    public static synchronized boolean connect(String key) {
        JSONObject device = find(key);
        if (device == null || !device.getBooleanValue("connects")) {
            return false;
        }
        connected.add(device.getString("devId"));
        return true;
    }

    /** Links the device as the SDK does: a link that comes up is announced with a DeviceStatusEvent. */
    public static boolean link(String key) {
        boolean linked = !isConnected(key) && connect(key);
        if (linked) {
            TuyaSdk.getEventBus().post(new DeviceStatusEvent(find(key).getString("devId")));
            askWeather(find(key));
        }
        return linked;
    }

    private static void askWeather(final JSONObject device) {
        JSONObject place = device.getJSONObject("weather");
        if (place == null) {
            return;
        }
        com.tuya.sdk.ble.core.manager.WeatherAbility.INSTANCE.getCurrentLocationWeathers(place.getString("lat"),
                place.getString("lon"), new com.tuya.smart.home.sdk.callback.ITuyaResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        synchronized (BleDevices.class) {
                            device.put("weatherReport", result);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }
                });
    }

    /** Drops the link; the change is announced with a DeviceStatusEvent. */
    public static void unlink(String key) {
        if (isConnected(key)) {
            disconnect(key);
            TuyaSdk.getEventBus().post(new DeviceStatusEvent(find(key).getString("devId")));
        }
    }

    public static synchronized void disconnect(String key) {
        JSONObject device = find(key);
        if (device != null) {
            connected.remove(device.getString("devId"));
        }
    }

    public static synchronized boolean isConnected(String key) {
        JSONObject device = find(key);
        return device != null && connected.contains(device.getString("devId"));
    }

    /** The characteristics of a service of the device as {"<characteristic uuid>":"<hex value>"}; null when none. */
    public static synchronized JSONObject characteristics(String key, String service) {
        JSONObject device = find(key);
        JSONObject services = device == null ? null : device.getJSONObject("services");
        return services == null ? null : services.getJSONObject(service.toLowerCase());
    }

    /** The device as the SDK's device bean (online while linked); null when none. */
    public static synchronized DeviceBean deviceBean(String key) {
        JSONObject device = find(key);
        if (device == null) {
            return null;
        }
        DeviceBean bean = new DeviceBean(device.getString("devId"), device.getString("name"), device.getString("productId"));
        bean.setBluetooth(!device.containsKey("bluetooth") || device.getBooleanValue("bluetooth"));
        bean.setBeacon(device.getBooleanValue("beacon"));
        bean.setParentId(device.getString("parentId"));
        bean.setNodeId(device.getString("nodeId"));
        bean.setLocalKey(device.getString("localKey"));
        bean.setIsOnline(isConnected(key));
        ProductBean product = new ProductBean();
        product.setId(device.getString("productId"));
        product.setWifi(device.getBooleanValue("wifi"));
        JSONObject panel = device.getJSONObject("panel");
        if (panel != null) {
            product.setUiInfo(panel.toJavaObject(UiInfo.class));
        }
        bean.setProductBean(product);
        JSONObject dps = device.getJSONObject("dps");
        if (dps != null) {
            bean.setDps(new java.util.LinkedHashMap<>(dps));
        }
        DeviceBizPropBean bizProp = new DeviceBizPropBean();
        bizProp.setBluetoothCapability(device.getString("capability"));
        bean.setDeviceBizPropBean(bizProp);
        return bean;
    }

    /** The device as the SDK's device record; null when none. */
    public static synchronized DeviceRespBean respBean(String key) {
        JSONObject device = find(key);
        if (device == null) {
            return null;
        }
        DeviceRespBean bean = new DeviceRespBean();
        bean.setDevId(device.getString("devId"));
        bean.setName(device.getString("name"));
        bean.setProductId(device.getString("productId"));
        bean.setUuid(device.getString("uuid"));
        bean.setLocalKey(device.getString("localKey"));
        return bean;
    }

    /** Every device of the data folder as the SDK's device beans. */
    public static List<DeviceBean> deviceBeans() {
        List<DeviceBean> beans = new ArrayList<>();
        for (JSONObject device : all()) {
            beans.add(deviceBean(device.getString("devId")));
        }
        return beans;
    }

    private static synchronized List<IDevListener> listenersOf(String devId) {
        return new ArrayList<>(listeners.getOrDefault(devId, new ArrayList<>()));
    }

    /** A handle on the device; null when the data folder has no such device. */
    public static ITuyaDevice device(final String devId) {
        if (find(devId) == null) {
            return null;
        }
        return new ITuyaDevice() {
            private final List<IDevListener> mine = new ArrayList<>();

            @Override
            public void registerDevListener(IDevListener listener) {
                synchronized (BleDevices.class) {
                    listeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
                    mine.add(listener);
                }
            }

            @Override
            public void publishCommands(Map<String, Object> dps, IResultCallback callback) {
                if (!isConnected(devId)) {
                    callback.onError("10201", "device offline");
                    return;
                }
                synchronized (BleDevices.class) {
                    JSONObject device = find(devId);
                    JSONObject values = device.getJSONObject("dps");
                    if (values == null) {
                        values = new JSONObject();
                        device.put("dps", values);
                    }
                    values.putAll(dps);
                }
                callback.onSuccess();
                for (IDevListener listener : listenersOf(devId)) {
                    listener.onDpUpdate(devId, com.alibaba.fastjson.JSON.toJSONString(dps));
                }
            }

            @Override
            public void removeDevice(IResultCallback callback) {
                List<IDevListener> heard;
                synchronized (BleDevices.class) {
                    if (find(devId) == null) {
                        callback.onError("DEVICE_NOT_FOUND", devId);
                        return;
                    }
                    heard = listenersOf(devId);
                    connected.remove(devId);
                    devices.remove(find(devId));
                    listeners.remove(devId);
                }
                callback.onSuccess();
                for (IDevListener listener : heard) {
                    listener.onRemoved(devId);
                }
            }

            @Override
            public void onDestroy() {
                synchronized (BleDevices.class) {
                    List<IDevListener> list = listeners.get(devId);
                    if (list != null) {
                        list.removeAll(mine);
                    }
                    mine.clear();
                }
            }
        };
    }
}
