/*
 * Built from a DeviceBean and an online flag supplied by the caller. Id, name and function blocks
 * are copied from the bean at construction, so later changes to its data points do not add or
 * remove blocks. As a Diff, two cards are the same row when their device ids match. Their content
 * is the same when the online flags match and the beans' current data-point maps are equal. diff
 * never gives details.
 */
package com.tuya.smart.device.list.api.bean.ui;

import com.tuya.smart.device.list.api.bean.BleOnlineStatus;
import com.tuya.smart.device.list.api.bean.Diff;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A device card of the home device list: the device's id and name, whether it is online (a Bluetooth device
 * tells its link state), and one function block per data point.
 */
public class HomeItemUIBean implements IHomeUIItem, Diff {
    private final DeviceBean deviceBean;
    private final String id;
    private final String title;
    private final boolean online;
    private final BleOnlineStatus bleOnlineStatus;
    /**
     * One block per data-point entry, built once in the constructor.
     */
    private final List<HomeDeviceFunctionDataBean> functions = new ArrayList<>();

    public HomeItemUIBean(DeviceBean deviceBean, boolean online) {
        this.deviceBean = deviceBean;
        this.id = deviceBean.getDevId();
        this.title = deviceBean.getName();
        this.online = online;
        // A Bluetooth device that is online gets BLE_ONLINE, and one that is offline gets
        // BLE_OFFLINE. Any other device gets INVISIBLE, whatever its flag.
        if (deviceBean.isBluetooth()) {
            bleOnlineStatus = online ? BleOnlineStatus.BLE_ONLINE : BleOnlineStatus.BLE_OFFLINE;
        } else {
            bleOnlineStatus = BleOnlineStatus.INVISIBLE;
        }
        // Null data points leave the function list empty.
        if (deviceBean.getDps() != null) {
            for (java.util.Map.Entry<String, Object> dp : deviceBean.getDps().entrySet()) {
                // The key is passed twice and the value as text via String.valueOf, so true
                // becomes "true" and a null value becomes "null". DeviceListFragment reads the
                // block's title back as a data-point key.
                functions.add(new HomeDeviceFunctionDataBean(dp.getKey(), 0, dp.getKey(), 0xff333333,
                        String.valueOf(dp.getValue()), 0xff1082fe, null));
            }
        }
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOnline() {
        return online;
    }

    public BleOnlineStatus getBleOnlineStatus() {
        return bleOnlineStatus;
    }

    public List<HomeDeviceFunctionDataBean> getFunctions() {
        return functions;
    }

    @Override
    public boolean isSameObject(Object object) {
        // Matching on device id alone lets a card with changed content still count as the same
        // row.
        return object instanceof HomeItemUIBean && id.equals(((HomeItemUIBean) object).id);
    }

    @Override
    public boolean hasSameContent(Object object) {
        // The name is not compared, and the data-point maps are read from the beans at call time
        // and compared with Map.equals.
        return isSameObject(object) && online == ((HomeItemUIBean) object).online
                && Objects.equals(deviceBean.getDps(), ((HomeItemUIBean) object).deviceBean.getDps());
    }

    @Override
    public Object diff(Object oldItem) {
        // Callers get no change detail, only the yes/no result of hasSameContent.
        return null;
    }
}
