/*
 * Keeps Bluetooth devices and their gateways connected as the device list, the open device page,
 * app foreground state and the Bluetooth adapter change. Two sets of device IDs, one for Bluetooth
 * devices and one for gateways, are rebuilt each time the device list is shown. Later add and
 * delete events, and console visits, edit these sets. Foreground, background and Bluetooth-on
 * events then start or stop connections for whatever the Bluetooth set holds at that moment.
 * Connection work goes to a BleDeviceConnectHelper for the Bluetooth devices and to
 * GatewayConnectManager for gateways.
 */
package com.tuya.sdk.bluetooth;

import android.os.Build;
import android.text.TextUtils;

import com.tuya.sdk.ble.core.business.ModuleBusiness;
import com.tuya.sdk.ble.core.manager.NormalBleConnectManager;
import com.tuya.sdk.blelib.utils.SpecialString;
import com.tuya.smart.android.ble.api.BluetoothStateChangedListener;
import com.tuya.smart.android.device.event.ForeGroundStatusModel;
import com.tuya.smart.interior.event.DummyContentFactory;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BleConnectManager implements BluetoothStateChangedListener {

    public final static String TAG = "blue_BlueConnectManager";

    /**
     * IDs of non-virtual Bluetooth devices; this set is what background, foreground and
     * Bluetooth-on handling act on.
     */
    public final Set<String> bleDevices;
    /**
     * IDs of Wi-Fi-capable parent gateways of Bluetooth devices from the last displayed list.
     */
    public final Set<String> gatewayDevices;
    public final BleDeviceConnectHelper bleDeviceConnectHelper;

    public BleConnectManager() {
        bleDevices = new HashSet<>();
        gatewayDevices = new HashSet<>();
        bleDeviceConnectHelper = new BleDeviceConnectHelper();
        // Both registrations run once, because the single instance is created lazily inside
        // InstanceHolder.
        NormalBleConnectManager.INSTANCE.registerBluetoothStateListenerOnMain(this);
        TuyaBaseSdk.getEventBus().register(this);
    }

    /**
     * A foreground status event from the SDK event bus this instance registers with is forwarded
     * as a plain boolean.
     */
    public void onEvent(ForeGroundStatusModel model) {
        onAppVisibilityChanged(model.isForeground());
    }

    public static BleConnectManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // 在设备列表显示时的全量连接设备接口，
    public void displayDeviceList(List<DeviceBean> displayDevList) {
        // 清除连续连接的数据
        BleAutoConnector.getInstance().clearContinuousDevices();
        // 每次展示时重新初始化
        bleDevices.clear();
        // Both sets are rebuilt from scratch, so devices missing from this list drop out of later
        // reconnects.
        gatewayDevices.clear();

        // 初始化设备列表
        for (DeviceBean bean : displayDevList) {
            // Virtual devices are skipped even when they report Bluetooth.
            if (bean.isBluetooth() && !bean.isVirtual()) {
                bleDevices.add(bean.getDevId());
            }
        }
        // 初始化网关
        gatewayDevices.addAll(getEligibleGwIds(displayDevList));

        // 连接网关设备
        GatewayConnectManager.getInstance().connectSubDevices(new ArrayList<>(gatewayDevices));

        // 对列表中的设备一次性进行连接，有网关的设备，需要将对应的网关一起进行连接
        callBleGatewayConnect(new ArrayList<>(bleDevices));

        // 开始连接蓝牙设备
        bleDeviceConnectHelper.startConnect(new ArrayList<>(bleDevices), 1);
    }

    // 进入设备详情时，连接该蓝牙设备及其网关
    public void enterDeviceConsole(String devId) {
        // Devices that are unknown to ModuleBusiness or not real Bluetooth are ignored; a match is
        // also added to bleDevices, so it joins later reconnects.
        if (isBluetooth(devId)) {
            bleDevices.add(devId);
            callBleGatewayConnect(devId);
            bleDeviceConnectHelper.startConnect(devId, 2);
        }
    }

    public void exitDeviceConsole(String devId) {
        // Only devices this manager tracks are stopped and handed over to beacon scanning.
        if (bleDevices.contains(devId)) {
            bleDeviceConnectHelper.stopConnect(devId, 3);
            // 退出详情之后，开始 beacon 的扫描
            BeaconManager.getInstance().startScanBeacon(Collections.singletonList(devId));
        }
    }

    private boolean isBluetooth(String devId) {
        DeviceBean deviceBean = ModuleBusiness.INSTANCE.getDeviceBean(devId);
        if (deviceBean == null) {
            return false;
        }
        return deviceBean.isBluetooth() && !deviceBean.isVirtual();
    }

    // 应用前后台切换时的处理方案，前台开始连接，后台停止连接
    private void onAppVisibilityChanged(boolean isForeground) {
        // 1. 应用在前台的时候，连续连接设备
        // 2. 应用在后台的时候，停止所有的连接
        if (!isForeground) {
            // A copy is passed, so the helper never holds the live set.
            bleDeviceConnectHelper.stopConnect(new ArrayList<>(bleDevices), 4);
        } else {
            // This call uses the startConnect overload with no trailing integer, unlike the other
            // start calls.
            bleDeviceConnectHelper.startConnect(new ArrayList<>(bleDevices));
        }
    }

    @Override
    public void onBluetoothStateChanged(boolean enable) {
        if (enable) {
            // 清除当前的缓存数据
            clearBleConnectionData();
            // Cached data is cleared first so the restart begins without it.
            bleDeviceConnectHelper.startConnect(new ArrayList<>(bleDevices), 6);

            //重新开启beacon检测
            BeaconMonitorManager.getInstance().restartBeaconMonitor();
        }
    }

    private void clearBleConnectionData() {
        try {
            String brand = Build.BRAND;
            String model = Build.MODEL;
            // An empty brand or model skips clearing; any exception here is printed and the
            // restart still goes on.
            if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(model)) {
                return;
            }
            String upperBrand = brand.toUpperCase();
            String upperMode = model.toUpperCase();
            // Data is cleared only when the upper-cased brand contains either of the two
            // SpecialString markers.
            if (upperBrand.contains(SpecialString.getHwUpperCase()) || upperBrand.contains(SpecialString.getHoUpperCase())) {
                BleDataCleaner.getInstance().clearData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 连续连接设备列表出现设备 ID 需要进行删除
    private void onDeviceDelete(String devId) {
        // 蓝牙的设备列表删除后，如果是当前正在连接的设备，则需要停止连接
        if (bleDevices.remove(devId)) {
            // The helper is told only if the device was actually tracked, since remove returns
            // false otherwise.
            bleDeviceConnectHelper.removeDevice(devId);
        }
        // 网关删除后，用剩余的网关列表重新连接
        if (gatewayDevices.remove(devId)) {
            // The gateway manager receives the full remaining gateway list, not only the deletion.
            GatewayConnectManager.getInstance().connectSubDevices(new ArrayList<>(gatewayDevices));
        }
    }

    // 新增设备之后，如果设备是蓝牙的需要加入到当前的蓝牙连续连接设备列表
    private void onDeviceAdd(String devId) {
        DeviceBean deviceBean = ModuleBusiness.INSTANCE.getDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        // A device whose connect type is 3 is also handed to the auto connector for monitoring,
        // whether or not it is Bluetooth.
        if (BleDeviceConnectHelper.getConnectType(deviceBean) == 3) {
            BleAutoConnector.getInstance().addDeviceAndMonitor(devId, true);
        }
        if (deviceBean.isBluetooth() && !deviceBean.isVirtual()) {
            bleDevices.add(deviceBean.getDevId());
        }
    }

    /**
     * Because the result is a set, two Bluetooth children under one gateway yield one gateway ID;
     * unlike callBleGatewayConnect, online state is not checked here.
     */
    private HashSet<String> getEligibleGwIds(List<DeviceBean> displayDevList) {
        if (displayDevList == null) {
            return new HashSet<>();
        }
        HashSet<String> gwIds = new HashSet<>();
        for (DeviceBean deviceBean : displayDevList) {
            if (deviceBean.isBluetooth() && !TextUtils.isEmpty(deviceBean.getParentId())) {
                DeviceBean gatewayBean = ModuleBusiness.INSTANCE.getDeviceBean(deviceBean.getParentId());
                if (gatewayBean == null
                        || gatewayBean.getProductBean() == null
                        || !gatewayBean.getProductBean().hasWifi()) {
                    continue;
                }
                gwIds.add(gatewayBean.getDevId());
            }
        }
        return gwIds;
    }

    // 接收设备的添加和删除事件
    public void onEventMainThread(DummyContentFactory event) {
        // Type 0 is an add and type 1 a delete; any other type is ignored.
        if (event.type == 0) {
            onDeviceAdd(event.devId);
        } else if (event.type == 1) {
            onDeviceDelete(event.devId);
        }
    }

    /**
     * 逐个连接设备对应的网关
     */
    private void callBleGatewayConnect(List<String> devIds) {
        for (String devId : devIds) {
            callBleGatewayConnect(devId);
        }
    }

    // 对于 BLE 子设备，找到对应的在线网关并进行连接
    private void callBleGatewayConnect(String devId) {
        ModuleBusiness business = ModuleBusiness.INSTANCE;
        DeviceBean deviceBean = business.getDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        // Devices for which getDeviceType returns true, and those without a node ID, have no
        // gateway connection made.
        if (BleDeviceConnectHelper.getDeviceType(deviceBean.getDevId()) || TextUtils.isEmpty(deviceBean.getNodeId())) {
            return;
        }
        // 获取 GatewayId
        DeviceBean gatewayBean = business.getDeviceBean(deviceBean.getParentId());
        // The gateway must exist, have a product that supports Wi-Fi and be online; otherwise
        // nothing is connected.
        if (gatewayBean == null
                || gatewayBean.getProductBean() == null
                || !gatewayBean.getProductBean().hasWifi()
                // 在线的情况
                || !gatewayBean.getIsOnline()) {
            return;
        }
        // One call per device: its own ID is sent as a one-item list to its gateway.
        GatewayConnectManager.getInstance().connectSubDevices(gatewayBean.getDevId(), Collections.singletonList(deviceBean.devId), 0, null);
    }

    public void onDestroy() {
        // Only the gateway manager is released here; the sets and listeners are left as they are.
        GatewayConnectManager.getInstance().release();
    }

    /**
     * The class holding INSTANCE is loaded on the first getInstance call, so the manager and its
     * registrations are built then.
     */
    public static final class InstanceHolder {
        public static final BleConnectManager INSTANCE = new BleConnectManager();
    }
}
