// Stand-in implementation of the SDK's home plugin (ITuyaHomePlugin), registered in assets/plugin_map.txt: a device
// is a wearable of the data folder (with its DPs and schema) or one of the device cache.
package com.tuya.smart.interior.api;

import ble.standin.Wearable;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.sdk.bean.DeviceBean;

public class HomePlugin implements ITuyaHomePlugin {
    private final ITuyaHomeDataManager data = new ITuyaHomeDataManager() {
        @Override
        public DeviceBean getDeviceBean(String devId) {
            Wearable wearable = Wearable.find(devId);
            if (wearable != null) {
                return wearable.bean();
            }
            ITuyaDevicePlugin devices = PluginManager.service(ITuyaDevicePlugin.class);
            return devices == null ? null : devices.getSyteNoDeviceInstance().getDev(devId);
        }
    };

    @Override
    public ITuyaHomeDataManager getDataInstance() {
        return data;
    }
}
