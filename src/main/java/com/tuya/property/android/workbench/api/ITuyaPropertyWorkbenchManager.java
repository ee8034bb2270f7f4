/*
 * Declares the workbench service calls, each keyed by a community id: the full grouped service
 * list, the main services, and an update of the main services from bizCodes. Results come back
 * through ITuyaPropertyResultCallback.
 */
package com.tuya.property.android.workbench.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceModel;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceSingleModel;

import java.util.ArrayList;

public interface ITuyaPropertyWorkbenchManager {
    void queryServicelist(String communityId,ITuyaPropertyResultCallback<ArrayList<TuyaPropertyServiceModel>> callback);
    void queryMainService(String communityId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyServiceSingleModel>> iTyPropertyWorkbenchManageMainServiceModelCallback);
    void updateMainService(String communityId, String bizCodes, ITuyaPropertyResultCallback<Boolean> iTuyaPropertyResultCallback);
    void onDestory();
}
