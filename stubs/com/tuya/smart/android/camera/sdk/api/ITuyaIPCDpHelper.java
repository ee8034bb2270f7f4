// Stand-in for the camera SDK's data-point helper interface (com.tuya.smart.android.camera.sdk.api.ITuyaIPCDpHelper).
package com.tuya.smart.android.camera.sdk.api;

import com.tuya.smart.android.camera.sdk.callback.IQueryDpsCallback;
import com.tuya.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.tuya.smart.sdk.api.IResultCallback;

public interface ITuyaIPCDpHelper {
    void publishDps(String dpCode, Object value, IResultCallback callback);

    <T> void queryDpValueFromRemote(String dpCode, IQueryDpsCallback<T> callback, Class<T> clazz);

    boolean querySupportByDPCode(String dpCode);

    boolean querySupportByDPCodes(String... dpCodes);

    <T> T getCurrentValue(String dpCode, Class<T> clazz);

    String getDpUnit(String dpCode, String defaultValue);

    int getDpStep(String dpCode);

    int getDpLimitValue(String dpCode, boolean minValue);

    String getDPCodeById(String dpId);

    String getDPIdByCode(String dpCode);

    int getDPScale(String dpCode);

    <T> T getSchemaProperty(String dpCode, Class<T> clazz);

    void addDevListener(OnDeviceChangedListener listener);

    void removeDevListener(OnDeviceChangedListener listener);

    void onDestroy();

    String generatePublishDps(String dpCode, Object value);

    <T> T parseObject(String dpCode, Object dpValue, Class<T> clazz);

    void getCurrentValueFromDevice(String dpCode);
}
