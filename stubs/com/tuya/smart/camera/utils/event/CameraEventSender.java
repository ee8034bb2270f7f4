// Stand-in for the camera kit's event sender (com.tuya.smart.camera.utils.event.CameraEventSender): posts a
// CameraNotifyModel on the SDK event bus.
package com.tuya.smart.camera.utils.event;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;

public final class CameraEventSender {
    public static void sendSuccessEvent(String devId, CameraNotifyModel.ACTION action, CameraNotifyModel.SUB_ACTION subAction, int hashCode) {
        sendSuccessEvent(devId, action, subAction, null, hashCode);
    }

    public static void sendSuccessEvent(String devId, CameraNotifyModel.ACTION action, CameraNotifyModel.SUB_ACTION subAction, Object obj, int hashCode) {
        TuyaSmartSdk.getEventBus().post(new CameraNotifyModel(devId, action, subAction, 1, obj, null, null, hashCode));
    }

    public static void sendFailEvent(String devId, CameraNotifyModel.ACTION action, CameraNotifyModel.SUB_ACTION subAction, String errorCode, String errorMsg, int hashCode) {
        TuyaSmartSdk.getEventBus().post(new CameraNotifyModel(devId, action, subAction, 2, null, errorCode, errorMsg, hashCode));
    }
}
