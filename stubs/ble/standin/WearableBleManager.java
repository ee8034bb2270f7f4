// Stand-in for the BLE manager (ITuyaBleManager) as the wearables of the data folder (Wearable) answer it: what
// the phone sends to a watch is kept per device (sent(devId): transfer data; commands(devId): DP commands as
// JSON; clockSyncs(devId)), and press(devId, key) is a key pressed on the watch, handed to its transfer listeners.
// Sending to a device that is not a paired wearable fails with code "device_not_found". The weather provider set
// here is the one the BLE core's WeatherAbility asks when a device wants the weather.
package ble.standin;

import com.tuya.smart.android.ble.ITuyaBleManager;
import com.tuya.smart.android.ble.api.IGetCustomLocationWeather;
import com.tuya.smart.android.ble.api.OnBleDataTransferListener;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WearableBleManager implements ITuyaBleManager {
    private final Map<String, List<OnBleDataTransferListener>> listeners = new HashMap<>();
    private final Map<String, List<byte[]>> sent = new HashMap<>();
    private final Map<String, List<String>> commands = new HashMap<>();
    private final Map<String, Integer> clockSyncs = new HashMap<>();

    @Override
    public synchronized void registerTransferListener(String devId, OnBleDataTransferListener listener) {
        listeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
    }

    @Override
    public synchronized void unregisterTransferListener(String devId, OnBleDataTransferListener listener) {
        List<OnBleDataTransferListener> list = listeners.get(devId);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public void publishTransferData(String devId, byte[] data, IResultCallback callback) {
        if (Wearable.find(devId) == null) {
            callback.onError("device_not_found", devId);
            return;
        }
        synchronized (this) {
            sent.computeIfAbsent(devId, k -> new ArrayList<>()).add(data);
        }
        callback.onSuccess();
    }

    @Override
    public synchronized void publishSystemTimeWithDeviceId(String devId) {
        clockSyncs.merge(devId, 1, Integer::sum);
    }

    @Override
    public void setLocationWeatherAbility(IGetCustomLocationWeather weather) {
        com.tuya.sdk.ble.core.manager.WeatherAbility.INSTANCE.setLocationWeather(weather);
    }

    public synchronized List<byte[]> sent(String devId) {
        return sent.computeIfAbsent(devId, k -> new ArrayList<>());
    }

    public synchronized List<String> commands(String devId) {
        return commands.computeIfAbsent(devId, k -> new ArrayList<>());
    }

    public synchronized int clockSyncs(String devId) {
        return clockSyncs.getOrDefault(devId, 0);
    }

    public void press(String devId, byte[] key) {
        List<OnBleDataTransferListener> list;
        synchronized (this) {
            list = new ArrayList<>(listeners.getOrDefault(devId, new ArrayList<>()));
        }
        for (OnBleDataTransferListener listener : list) {
            listener.onReceive(key);
        }
    }
}
