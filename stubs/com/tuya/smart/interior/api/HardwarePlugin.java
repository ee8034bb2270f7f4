// Stand-in implementation of the SDK's LAN hardware plugin (ITuyaHardwarePlugin): there is no LAN device under
// Robolectric, so no device is found and a configuration sent to one is never answered.
package com.tuya.smart.interior.api;

import android.content.Context;

import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.interior.hardware.IDeviceHardwareFindListener;
import com.tuya.smart.interior.hardware.IDeviceHardwareResultListener;

import java.util.ArrayList;
import java.util.List;

public class HardwarePlugin implements ITuyaHardwarePlugin {
    private final List<IDeviceHardwareFindListener> findListeners = new ArrayList<>();

    private final APInstance ap = new APInstance() {
        @Override
        public void startDirectlyDeviceConfig(Context context, String data, IDeviceHardwareResultListener listener) {
        }

        @Override
        public void stopDirectlyDeviceConfig() {
        }
    };

    private final HardwareInstance hardware = new HardwareInstance() {
        @Override
        public void registerDevFindListener(IDeviceHardwareFindListener listener) {
            findListeners.add(listener);
        }

        @Override
        public void unRegisterDevFindListener(IDeviceHardwareFindListener listener) {
            findListeners.remove(listener);
        }

        @Override
        public HgwBean getDevId(String gwId) {
            return null;
        }
    };

    @Override
    public APInstance getAPInstance() {
        return ap;
    }

    @Override
    public HardwareInstance getHardwareInstance() {
        return hardware;
    }
}
