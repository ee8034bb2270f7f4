// Stand-in for the vendor BLE manager (com.tuya.smart.android.ble.ITuyaBleManager), called members only: the
// transfer channel to a wearable, its clock and its weather source. Implemented by ble.standin.WearableBleManager.
package com.tuya.smart.android.ble;

import com.tuya.smart.android.ble.api.IGetCustomLocationWeather;
import com.tuya.smart.android.ble.api.OnBleDataTransferListener;
import com.tuya.smart.sdk.api.IResultCallback;

public interface ITuyaBleManager {
    void registerTransferListener(String devId, OnBleDataTransferListener listener);

    void unregisterTransferListener(String devId, OnBleDataTransferListener listener);

    void publishTransferData(String devId, byte[] data, IResultCallback callback);

    void publishSystemTimeWithDeviceId(String devId);

    void setLocationWeatherAbility(IGetCustomLocationWeather weather);
}
