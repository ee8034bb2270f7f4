/*
 * Looks up the camera of one room in the block named by the screen's arguments and publishes it
 * through a single LiveData. parseArguments must run first, because blockId stays null until then
 * and is passed unchanged to the repository. Every call of loadRoomCamera returns the same
 * LiveData, so an observer added on an earlier call also receives later rooms' results.
 */
package com.tuya.property.eba.device.monitor.view.viewmodel;

import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.MutableLiveData;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;
import unnamed.BlockConstants;
import unnamed.DeviceMonitorApi;
import unnamed.DeviceMonitorRepositoryImpl;
import unnamed.DeviceMonitorRepositoryProxy;

/**
 * The camera of the chosen device room; null when the room has none or the request fails.
 */
public class CctvListViewMdoel extends CommunityBaseViewModel {
    private final DeviceMonitorApi monitorService = new DeviceMonitorRepositoryProxy(new DeviceMonitorRepositoryImpl());
    private final MutableLiveData<TuyaPropertyEBADeviceRoomCarmeraModel> cameraLiveData = new MutableLiveData<>();
    private String blockId;

    public CctvListViewMdoel(Application application) {
        super(application);
    }

    public void parseArguments(Bundle bundle) {
        // getString gives null when the key is missing, which leaves blockId null for every later
        // request.
        blockId = bundle.getString(BlockConstants.blockIdKey);
    }

    public String getBlockId() {
        return blockId;
    }

    public MutableLiveData<TuyaPropertyEBADeviceRoomCarmeraModel> loadRoomCamera(String roomId) {
        monitorService.getRoomCamera(blockId, roomId, new IDeviceMonitorCallback<TuyaPropertyEBADeviceRoomCarmeraModel>() {
            @Override
            public void onSuccess(TuyaPropertyEBADeviceRoomCarmeraModel result) {
                // postValue can be called from any thread; if several posts come before the main
                // thread delivers, only the last one is seen.
                cameraLiveData.postValue(result);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A failure clears the previous camera instead of keeping it, so observers must
                // treat null as "no camera".
                cameraLiveData.postValue(null);
            }
        });
        // Returned at once, before the request completes.
        return cameraLiveData;
    }
}
