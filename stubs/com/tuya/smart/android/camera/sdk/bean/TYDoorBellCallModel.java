// Stand-in for the camera SDK's doorbell call (com.tuya.smart.android.camera.sdk.bean.TYDoorBellCallModel).
package com.tuya.smart.android.camera.sdk.bean;

public class TYDoorBellCallModel {
    private final String messageId;
    private boolean answeredBySelf;

    public TYDoorBellCallModel(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public boolean isAnsweredBySelf() {
        return answeredBySelf;
    }

    public void setAnsweredBySelf(boolean answeredBySelf) {
        this.answeredBySelf = answeredBySelf;
    }
}
