/*
 * What a doorbell presenter can ask its screen to show: connection progress and failure, play and
 * talk state, voice effects, reply success, locks, unlock stages, loading and toasts. Every method
 * returns void, so the screen sends nothing back through this interface.
 */
package com.tuya.smart.ipc.panel.api.doorbell;

import com.tuya.smart.ipc.panel.api.doorbell.bean.CameraLockBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.VoiceTypeBean;

import java.util.List;

/**
 * The screen a doorbell call presenter drives.
 */
public interface IDoorBellDirectCameraView {
    void showCameraInfoConnect(String message);

    void showCameraInfoFailed();

    void showCameraPlayView(boolean accepted);

    void showSpeakView(boolean success);

    void showSpeakerOpera(boolean success);

    void updateTheIntercomSoundEffects(List<VoiceTypeBean> list);

    void showReplySuccess();

    void finishDoorBellCall();

    void showSupportLocks(List<CameraLockBean> locks);

    void updateSupportLock(int index);

    void showDoorLock();

    void showSlideUnlockView();

    void showResetSlideUnlockView();

    void showAcceptOpenView();

    void showRemoteUnlockNotSupport();

    void showRemoteUnlockFailed();

    void showUnlockResult(boolean result);

    void handleBluetoothUnlockResult(int code);

    void showLoading();

    void hideLoading();

    /**
     * Takes a resource id rather than text.
     */
    void showToast(int resId);
}
