// Stand-in for the SDK's LAN device-found listener (com.tuya.smart.interior.hardware.IDeviceHardwareFindListener).
package com.tuya.smart.interior.hardware;

import com.tuya.smart.android.hardware.bean.HgwBean;

import java.util.List;

public interface IDeviceHardwareFindListener {
    void onFind(List<HgwBean> devBeans);
}
