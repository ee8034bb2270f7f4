/*
 * Receives a list of device room models on success; it has no failure method.
 */
package com.tuya.property.android.callback;

import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomModel;

import java.util.List;

public interface ISuccessCallback {
    void onSuccess(List<TuyaPropertyEBADeviceRoomModel> bean);
}
