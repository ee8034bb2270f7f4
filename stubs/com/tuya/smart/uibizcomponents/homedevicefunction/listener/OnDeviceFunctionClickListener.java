// Stand-in for the UI kit's tap listener of a device function block
// (com.tuya.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener).
package com.tuya.smart.uibizcomponents.homedevicefunction.listener;

import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean;

public interface OnDeviceFunctionClickListener {
    void onClick(HomeDeviceFunctionDataBean bean);
}
