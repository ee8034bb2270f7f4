/*
 * The calls a doorbell screen makes on its presenter, which IBasePresenter ties to
 * IDoorBellDirectCameraPanelModel and IDoorBellDirectCameraView. Unlike the model's lambda-based
 * calls, almost all of them take no callbacks and return nothing. getReplyData is the one
 * exception that takes a callback.
 */
package com.tuya.smart.ipc.panel.api.doorbell;

import com.tuya.smart.ipc.panel.api.base.basemvp.IBasePresenter;
import com.tuya.smart.ipc.panel.api.doorbell.bean.AudioBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.VoiceTypeBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What a doorbell call screen asks of its presenter.
 */
public interface IDoorBellDirectCameraPresenter extends IBasePresenter<IDoorBellDirectCameraPanelModel, IDoorBellDirectCameraView> {
    IDoorBellDirectCameraPanelModel getModel();

    void onCreate();

    void setMessageId(String messageId);

    boolean isAccept();

    void initMedia();

    void stopMedia();

    void doRetry();

    void generateMonitor(Object obj);

    int getSdkProvider();

    void startTalk();

    void stopTalk();

    void turnOnSound();

    void turnOffSound();

    void changeVoice(VoiceTypeBean voiceTypeBean);

    boolean isSupportReply();

    /**
     * The wildcards let a caller pass a callback typed for supertypes of Boolean and
     * List<AudioBean>. Java generics would not accept such a callback directly as the model's
     * exact Function2 parameter.
     */
    void getReplyData(Function2<? super Boolean, ? super List<? extends AudioBean>, Unit> resultCallback);

    void reply(AudioBean audioBean);

    void changeLockStatus(String lockId, boolean isOpen);

    boolean hasBindLock();

    void openDoor();

    void openDoorRequest();

    void closeUnlock();

    void hangOff();

    void cancel();

    void finishDoorBellCall();
}
