// Stand-in for the SDK's device cache (what ITuyaDevicePlugin.getSyteNoDeviceInstance() hands out):
// devices and products loaded from the cloud are kept in memory; getDev gives a device known here. It is also the
// plugin's device data instance and device-list cache (getDeviceBean / getDevRespBean). The home's device list
// (getHomeDeviceList) is the devices of <cloud.data>/ble_devices.json (ble.standin.BleDevices).
package com.tuya.smart.interior.api;

import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyteNoDeviceInstance {
    private final Map<String, DeviceRespBean> devices = new HashMap<>();
    private final Map<String, ProductBean> products = new HashMap<>();

    public void addDevList(List<DeviceRespBean> list) {
        for (DeviceRespBean device : list) {
            devices.put(device.getDevId(), device);
        }
    }

    public void addProductList(List<ProductBean> list) {
        for (ProductBean product : list) {
            products.put(product.getId(), product);
        }
    }

    public DeviceBean getDev(String devId) {
        DeviceRespBean device = devices.get(devId);
        return device == null ? null : new DeviceBean(device.getDevId(), device.getName(), device.getProductId());
    }

    public DeviceRespBean getDevRespBean(String devId) {
        return devices.get(devId);
    }

    /** The device with its record's schema, local key, registration data and product. */
    public DeviceBean getDeviceBean(String devId) {
        DeviceRespBean device = devices.get(devId);
        DeviceBean bean = getDev(devId);
        if (bean != null) {
            bean.setSchema(device.getSchema());
            bean.setLocalKey(device.getLocalKey());
            bean.setMeta(device.getMeta());
            bean.setProductBean(products.get(device.getProductId()));
        }
        return bean;
    }

    public ProductBean getProductBean(String productId) {
        return products.get(productId);
    }

    public List<DeviceBean> getHomeDeviceList() {
        return ble.standin.BleDevices.deviceBeans();
    }
}
