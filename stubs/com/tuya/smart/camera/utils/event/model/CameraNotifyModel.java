// Stand-in for the camera kit's event (com.tuya.smart.camera.utils.event.model.CameraNotifyModel): status 1
// is success, 2 failure.
package com.tuya.smart.camera.utils.event.model;

public class CameraNotifyModel {
    public enum ACTION {
        SESSION, SDCARD, SLEEP, DEVICE_REMOVE, DEVICE_UPDATE, DEVICE_STATUS, NETWORK_STATUS, FIRMWARE_UPGRADE,
        IPC_DOORBELL_REMOTE_UNLOCK_REQUEST, IPC_DOORBELL_REMOTE_UNLOCK_RESULT, IPC_DOORBELL_REMOTE_UNLOCK_BLUETOOTH,
        IPC_DOORBELL_REMOTE_UNLOCK_MONITOR
    }

    public enum SUB_ACTION {
        START, OVER, FORMAT, PROGRESS, REQUEST_STATUS
    }

    private final String devId;
    private final ACTION action;
    private final SUB_ACTION subAction;
    private final int status;
    private final Object obj;
    private final String errorCode;
    private final String errorMsg;
    private final int hashCode;

    public CameraNotifyModel(String devId, ACTION action, SUB_ACTION subAction, int status, Object obj, String errorCode, String errorMsg, int hashCode) {
        this.devId = devId;
        this.action = action;
        this.subAction = subAction;
        this.status = status;
        this.obj = obj;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.hashCode = hashCode;
    }

    public String getDevId() {
        return devId;
    }

    public ACTION getAction() {
        return action;
    }

    public SUB_ACTION getSubAction() {
        return subAction;
    }

    public int getStatus() {
        return status;
    }

    public Object getObj() {
        return obj;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getHashCode() {
        return hashCode;
    }
}
