// Stand-in for the SDK's LAN hardware plugin (com.tuya.smart.interior.api.ITuyaHardwarePlugin), looked up through
// PluginManager (HardwarePlugin is registered in assets/plugin_map.txt).
package com.tuya.smart.interior.api;

import android.content.Context;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.interior.hardware.IDeviceHardwareFindListener;
import com.tuya.smart.interior.hardware.IDeviceHardwareResultListener;

/**
 * APInstance starts and stops direct device configuration; HardwareInstance manages find listeners
 * and an id lookup.
 */
public interface ITuyaHardwarePlugin {
    interface APInstance {
        void startDirectlyDeviceConfig(Context context, String data, IDeviceHardwareResultListener listener);

        void stopDirectlyDeviceConfig();
    }

    interface HardwareInstance {
        void registerDevFindListener(IDeviceHardwareFindListener listener);

        void unRegisterDevFindListener(IDeviceHardwareFindListener listener);

        HgwBean getDevId(String gwId);
    }

    APInstance getAPInstance();

    HardwareInstance getHardwareInstance();
}
