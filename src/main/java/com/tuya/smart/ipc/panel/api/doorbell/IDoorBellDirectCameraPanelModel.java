/*
 * The model reports nearly every action through Kotlin function callbacks instead of return
 * values, so a caller continues inside the success or failure lambda.
 * IDoorBellDirectCameraPresenter's getModel returns this type. Queries such as isConnect,
 * isPlaying, isTalking and the isSupport checks answer at once.
 */
package com.tuya.smart.ipc.panel.api.doorbell;

import com.tuya.smart.ipc.panel.api.base.basemvp.IBaseModel;
import com.tuya.smart.ipc.panel.api.doorbell.bean.AudioBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.CameraLockBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.VoiceTypeBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The model of a doorbell call: the camera stream and talk, the quick replies, the doorbell's own
 * locks and the bound door lock.
 */
public interface IDoorBellDirectCameraPanelModel extends IBaseModel {
    /**
     * Both lambdas are Function0, so a failure carries no reason or error code back to the caller.
     */
    void connect(Function0<Unit> success, Function0<Unit> failure);

    void disconnect();

    boolean isConnect();

    boolean isInitCamera();

    boolean inOnline();

    boolean isShare();

    String getDevId();

    String getDeviceName();

    String getProductId();

    String getUUID();

    int getSdkProvider();

    void generateMonitor(Object object);

    void startPlay(Function0<Unit> success, Function0<Unit> failure);

    void stopPlay(Function0<Unit> success, Function0<Unit> failure);

    boolean isPlaying();

    void startPlaySound(Function0<Unit> success, Function0<Unit> failure);

    void stopPlaySound(Function0<Unit> success, Function0<Unit> failure);

    void startTalk(Function0<Unit> success, Function0<Unit> failure);

    void stopTalk(Function0<Unit> success, Function0<Unit> failure);

    boolean isTalking();

    void changeVoice(VoiceTypeBean bean);

    boolean isSupportReply();

    /**
     * Unlike the calls with separate success and failure lambdas, the outcome comes as one
     * Function2 call with a Boolean and the AudioBean list together.
     */
    void getReplyData(Function2<Boolean, List<AudioBean>, Unit> callback);

    /**
     * The reply is named by a data point value string, whereas the presenter's reply takes an
     * AudioBean.
     */
    void replyVoice(String dpValue, Function0<Unit> success, Function0<Unit> failure);

    void accessLockSupport(Function0<Unit> handleResult);

    /**
     * CameraLockBean keeps unLock and orderIndex mutable, and changeLockStatus names a lock by the
     * same kind of dpCode these beans carry.
     */
    List<CameraLockBean> getLockModel();

    void changeLockStatus(String dpCode, boolean value, Function0<Unit> success, Function0<Unit> failure);

    /**
     * On success the bind list arrives as a single String, not as parsed objects.
     */
    void getBindList(Function1<String, Unit> success, Function0<Unit> failure);

    /**
     * Success delivers a Boolean, so a request can complete yet report false; failure is the
     * separate no-argument lambda.
     */
    void openDoorRequest(String key, Function1<Boolean, Unit> success, Function0<Unit> failure);

    boolean isSupportRemoteUnlockRequest();

    boolean isSupportRemoteUnlockResult();

    boolean isSupportRemoteUnlockMonitor();

    boolean isSupportRemoteUnlockBluetooth();

    void sendRemoteUnlockCloseRequest();
}
