// Stand-in for the device plugin's device cache (ITuyaDevicePlugin.getSyteNoDeviceInstance()): the devices
// and products the app has loaded, by id.
package com.tuya.smart.interior.api;

import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceCache {
    private final Map<String, DeviceRespBean> devices = new ConcurrentHashMap<>();
    private final Map<String, ProductBean> products = new ConcurrentHashMap<>();

    public DeviceRespBean getDev(String devId) {
        return devId == null ? null : devices.get(devId);
    }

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
}
