/*
 * Drives the doorbell call screen: it connects to the camera, starts the live stream and two-way
 * talk, and handles unlocking a bound door lock and sending canned voice replies. Most work is
 * passed to the panel model, whose async success and failure callbacks come back into the private
 * handle* methods, which update the view. Whether this app answered the call is looked up each
 * time from the doorbell SDK by messageId, so setMessageId must run before the call logic means
 * anything. Unlock progress arrives as dp updates routed in onObserverChanged, and the fields
 * isOpening and isShowedUnlockResult keep the prompts from repeating.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.bean.TYDoorBellCallModel;
import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.PermissionUtils;
import com.tuya.smart.ipc.panel.api.base.basemvp.livedata.LiveDataObserver;
import com.tuya.smart.ipc.panel.api.doorbell.IDoorBellDirectCameraPanelModel;
import com.tuya.smart.ipc.panel.api.doorbell.IDoorBellDirectCameraPresenter;
import com.tuya.smart.ipc.panel.api.doorbell.IDoorBellDirectCameraView;
import com.tuya.smart.ipc.panel.api.doorbell.bean.AudioBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.CameraLockBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.VoiceTypeBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.stencil.component.media.MediaRingPlayer;
import com.syteno.stencil.component.media.MediaTypeLookup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DoorBellDirectCameraPresenter extends BaseCameraPresenter<IDoorBellDirectCameraPanelModel, IDoorBellDirectCameraView>
        implements IDoorBellDirectCameraPresenter {

    private static final String TAG = "DoorBellDirectPresenter";
    /**
     * Id of the lock bound to this doorbell, set by queryBoundDoorLock; null or empty means no
     * lock, and the unlock paths check this through hasBindLock.
     */
    private String bindLockId;
    private final Context mContext;
    /**
     * Doorbell message id used as the key for every SDK answer, hang-up, refuse and call-model
     * lookup.
     */
    private String messageId;
    /**
     * Latch so that only one unlock result is shown per slide-to-unlock session, even when several
     * unlock dp updates arrive; showSlideUnlockView clears it.
     */
    private boolean isShowedUnlockResult = false;
    /**
     * True while an unlock request from the device is being shown, so repeated positive request
     * values don't reopen the slide view.
     */
    private boolean isOpening = false;

    public DoorBellDirectCameraPresenter(Context context, String devId) {
        super(devId);
        mContext = context;
    }

    @Override
    public IDoorBellDirectCameraPanelModel getModel() {
        return new DoorBellDirectCameraPanelModel(devId);
    }

    /**
     * Runs processCallback at once with true when already connected; otherwise shows the
     * connecting message and lets handleConnectResult report the outcome after the model's connect
     * finishes.
     */
    private void connect(Function1<Boolean, Unit> processCallback) {
        if (mIModel.isConnect()) {
            processCallback.invoke(true);
        } else {
            L.d("TuyaCameraPlayer", "requestCameraInfo --------------");
            mIView.showCameraInfoConnect(mContext.getString(R.string.ipc_errmsg_stream_connect));
            mIModel.connect(() -> handleConnectResult(processCallback), () -> handleConnectCallback());
        }
    }

    /**
     * Each Unit-returning handler below returns null to meet the Kotlin function type used by the
     * model callbacks.
     */
    private Unit handleAccessLockSupport() {
        if (mIView != null) {
            mIView.showSupportLocks(mIModel.getLockModel());
        }
        return null;
    }

    private Unit handleChangeLockSuccess() {
        if (mIView != null) {
            mIView.showToast(R.string.success);
        }
        return null;
    }

    private Unit handleChangeLockFailed() {
        if (mIView != null) {
            mIView.showToast(R.string.fail);
        }
        return null;
    }

    /**
     * Checks the connection state again instead of trusting the callback, and on failure shows the
     * error and passes false so the caller skips playback.
     */
    private Unit handleConnectResult(Function1 processCallback) {
        if (mIModel.isConnect()) {
            L.d("TuyaCameraPlayer", "p2p requestCameraInfo success");
            processCallback.invoke(true);
        } else {
            L.d("TuyaCameraPlayer", "p2p requestCameraInfo failure");
            if (mIView != null) {
                mIView.showCameraInfoFailed();
            }
            processCallback.invoke(false);
        }
        return null;
    }

    private static Unit handleConnectCallback() {
        return null;
    }

    /**
     * After a retry connects, the stream is always started, but talk starts only if this app
     * answered the call.
     */
    private Unit handleDoRetryConnected(Boolean success) {
        if (success && mIView != null) {
            startPlay();
            if (isAccept())
                startTalk();
        }
        return null;
    }

    private static Unit handleReplyData(Function2 resultCallback, Boolean isSupportVoice, List supportReplyList) {
        if (resultCallback != null)
            resultCallback.invoke(isSupportVoice, supportReplyList);
        return null;
    }

    /**
     * Acts only while this app holds the answered call; a late result after hang-up is ignored.
     */
    private Unit handleOpenDoorResult(Boolean result) {
        if (!isAccept())
            return null;

        if (mIView != null) {
            // If the model supports any of these three unlock feedback kinds, loading stays on;
            // the dp handlers for the unlock result, monitor and bluetooth codes hide it later.
            if (mIModel.isSupportRemoteUnlockResult() || mIModel.isSupportRemoteUnlockMonitor()
                    || mIModel.isSupportRemoteUnlockBluetooth()) {
                //delay hide loading and show the unlock result on the callback of dpUpdated
                L.i("DoorBellDirectCameraPresenter", "unlock success, waiting for dp update");
            } else {
                //hide loading directly
                mIView.hideLoading();
                L.i("DoorBellDirectCameraPresenter", "unlock success, no dp ");
            }
            mIView.showResetSlideUnlockView();
            mIView.showAcceptOpenView();
        }
        return null;
    }

    private Unit handleOpenDoorRequestFailed() {
        if (isAccept() && mIView != null) {
            mIView.hideLoading();
            mIView.showResetSlideUnlockView();
            mIView.showRemoteUnlockFailed();
        }
        return null;
    }

    /**
     * Stores the bound lock id and then tries to show the lock control, which appears only if the
     * call has also been answered.
     */
    private Unit handleBoundDoorLockLoaded(String bindId) {
        bindLockId = bindId;
        showDoorLockView();
        return null;
    }

    private Unit handleReplySuccess() {
        if (mIView != null) {
            mIView.hideLoading();
            mIView.showReplySuccess();
            mIView.finishDoorBellCall();
        }
        return null;
    }

    private Unit handleReplyFailed() {
        if (mIView != null) {
            mIView.hideLoading();
            mIView.showToast(R.string.fail);
        }
        return null;
    }

    private Unit handleStartPlayDone() {
        if (mIView != null) {
            mIView.showCameraPlayView(isAccept());
        }
        return null;
    }

    private Unit handleStartPlayFailed() {
        if (mIView != null) {
            mIView.showCameraInfoFailed();
        }
        return null;
    }

    private Unit handleStartTalkDone() {
        handleSpeak(true);
        return null;
    }

    private Unit handleStartTalkFailed() {
        handleSpeak(false);
        return null;
    }

    private Unit handleTurnOffSoundDone() {
        if (mIView != null) {
            mIView.showSpeakerOpera(true);
        }
        return null;
    }

    private Unit handleTurnOffSoundFailed() {
        if (mIView != null) {
            mIView.showSpeakerOpera(false);
        }
        return null;
    }

    private Unit handleTurnOnSoundDone() {
        if (mIView != null) {
            mIView.showSpeakerOpera(true);
        }
        return null;
    }

    private Unit handleTurnOnSoundFailed() {
        if (mIView != null) {
            mIView.showSpeakerOpera(false);
        }
        return null;
    }

    /**
     * Both this and handleUnlockMonitor hide loading only for an answered call; a null view or an
     * unanswered call drops the update.
     */
    private void handleBluetoothUnlockResult(int code) {
        if (!isAccept() || mIView == null)
            return;
        mIView.hideLoading();
        mIView.handleBluetoothUnlockResult(code);
    }

    private void handleUnlockMonitor(int code) {
        if (!isAccept() || mIView == null)
            return;

        mIView.hideLoading();
        // Code 0 counts as success and any other code as failure, e.g. a code of 3 shows a failed
        // result and logs it.
        showUnlockResult(code == 0);

        if (code != 0) {
            L.i("DoorBellDirectCameraPresenter", "unlock failed:" + code);
        }
    }

    /**
     * Positive codes open the slide view once, and zero or negative codes reset it. For example,
     * the values 1, 1, 0, 1 show the slide view on the first 1, skip it on the second, restore the
     * accept view on 0 and show it again on the last 1.
     */
    private void handleUnlockRequest(int code) {
        if (!isAccept())
            return;

        if (code > 0) {
            if (!isOpening) {
                showSlideUnlockView();
                isOpening = true;
            }
        } else {
            if (mIView != null) {
                mIView.showAcceptOpenView();
            }
            isOpening = false;
        }
    }

    /**
     * When talk starts before this app has answered, starting it answers the call in the SDK, and
     * then sound is turned on. The view shows the talk state in both the success and the failure
     * case.
     */
    private void handleSpeak(boolean success) {
        if (success) {
            if (!isAccept()) {
                TuyaIPCSdk.getDoorbell().getIPCDoorBellManagerInstance().answerDoorBellCall(messageId);
            }
            turnOnSound();
        }
        if (mIView != null) {
            mIView.showSpeakView(success);
        }
    }

    private void handleUnlockResult(boolean result) {
        if (!isAccept() || mIView == null)
            return;

        mIView.hideLoading();
        showUnlockResult(result);
    }

    /**
     * Shows the result only once per session, so when both the boolean result dp and the monitor
     * code dp arrive, the first one wins.
     */
    private void showUnlockResult(boolean result) {
        if (isShowedUnlockResult) {
            return;
        }
        mIView.showUnlockResult(result);
        isShowedUnlockResult = true;
    }


    private void startPlay() {
        if (mIView != null) {
            mIView.showCameraInfoConnect(mContext.getString(R.string.ipc_status_stream));
        }
        mIModel.startPlay(() -> handleStartPlayDone(), () -> handleStartPlayFailed());
    }

    @Override
    public void initMedia() {
        try {
            // Vibration pattern in milliseconds, passed with the looping ring to the ring player.
            long[] pattern = {2000, 1000};
            MediaRingPlayer.play(mContext, true, true, pattern, true, MediaTypeLookup.LONGBELL);
        } catch (Exception exception) {

        }
    }

    public void accessLockSupport() {
        mIModel.accessLockSupport(() -> handleAccessLockSupport());
    }

    protected void showDoorLockView() {
        // The lock control needs both a bound lock and an answered call.
        if ((hasBindLock() && isAccept()) && mIView != null) {
            mIView.showDoorLock();
        }
    }

    @Override
    public boolean hasBindLock() {
        return !TextUtils.isEmpty(bindLockId);
    }

    @Override
    public void openDoor() {
        // Checks run in order: the lock device must exist, then be online, then the
        // remote-unlock-request capability check is done; the slide view shows only when every
        // check passes.
        if (hasBindLock()) {
            DeviceBean deviceBean = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(bindLockId);
            if (deviceBean == null) {
                mIView.showToast(R.string.no_device_found);
                return;
            }
            if (!deviceBean.getIsOnline()) {
                mIView.showToast(R.string.equipment_offline);
                return;
            }
            if (mIModel.isSupportRemoteUnlockRequest()) {
                mIView.showRemoteUnlockNotSupport();
                return;
            }
            showSlideUnlockView();
        }
    }

    private void showSlideUnlockView() {
        // Each new slide session clears the latch, so the next unlock result is shown again.
        isShowedUnlockResult = false;
        if (mIView != null) {
            mIView.showSlideUnlockView();
        }
    }


    @Override
    public void closeUnlock() {
        // Tells the device to close the unlock request only when it supports that request, and
        // always resets isOpening locally.
        if (mIModel.isSupportRemoteUnlockRequest()) {
            mIModel.sendRemoteUnlockCloseRequest();
        }
        isOpening = false;
    }

    @Override
    public void stopMedia() {
        MediaRingPlayer.stop(mContext);
    }

    @Override
    public void onCreate() {
        // The lock id arrives through an async callback; the voice types and lock support are
        // requested without waiting for it.
        queryBoundDoorLock();//get bound lock ids and fresh ui
        getSupportVoiceType();
        accessLockSupport();
    }

    protected void getSupportVoiceType() {
        // Fixed list of five voice types, 0 through 4, pushed straight to the view.
        List<VoiceTypeBean> list = new ArrayList<>();
        list.add(new VoiceTypeBean(0));
        list.add(new VoiceTypeBean(1));
        list.add(new VoiceTypeBean(2));
        list.add(new VoiceTypeBean(3));
        list.add(new VoiceTypeBean(4));
        mIView.updateTheIntercomSoundEffects(list);
    }


    @Override
    public void onResume() {
        mIModel.onResume();
        // Reconnects and restarts play each time the screen resumes, if the device is online.
        doRetry();
    }

    @Override
    public void onPause() {
        // Tears down in reverse of startup: talk first, then sound, then the stream, then the
        // model's own pause.
        stopTalk();
        turnOffSound();
        stopPlay();
        mIModel.onPause();
    }

    /*isAccept, unmute the app*/
    public void onResumeMute() {
        if (isAccept()) {
            turnOnSound();
        }
    }

    /*isAccept, mute the app*/
    public void onPauseMute() {
        if (isAccept()) {
            turnOffSound();
        }
    }

    @Override
    public void onObserver() {
        super.onObserver();
        // Registers the unlock-related dp ids with the value types that the casts in
        // onObserverChanged expect; a mismatch there would throw a ClassCastException.
        observer("4110", Integer.class);
        observer("4111", Boolean.class);
        observer("4112", Integer.class);
        observer("4113", Integer.class);
        observer("4115", Integer.class);
    }

    @Override
    public void onObserverChanged(String dp, Object value, LiveDataObserver observer) {
        // Unknown dp ids fall through with no action.
        switch (dp) {
            case "4110":
                handleUnlockRequest((Integer) value);
                break;
            case "4112":
                handleUnlockMonitor((Integer) value);
                break;
            case "4111":
                handleUnlockResult((Boolean) value);
                break;
            case "4113":
                handleBluetoothUnlockResult((Integer) value);
                break;
            case "4115":
                if (mIView != null)
                    mIView.updateSupportLock((Integer) value);
                break;
        }
    }

    @Override
    public void generateMonitor(Object obj) {
        mIModel.generateMonitor(obj);
    }

    public List<CameraLockBean> getLockModel() {
        return mIModel.getLockModel();
    }

    @Override
    public void changeLockStatus(String lockId, boolean isOpen) {
        // Success and failure both go only to a toast; the lock list is not reloaded here.
        Function0<Unit> succeededRunner = () -> handleChangeLockSuccess();
        Function0<Unit> failureRunner = () -> handleChangeLockFailed();
        mIModel.changeLockStatus(lockId, isOpen, succeededRunner, failureRunner);
    }

    @Override
    public void doRetry() {
        // Offline devices skip the connect, so no stream or talk is started.
        if (!mIModel.inOnline()) {
            return;
        }
        connect(b -> handleDoRetryConnected((boolean) b));
    }

    @Override
    public int getSdkProvider() {
        return mIModel.getSdkProvider();
    }

    @Override
    public void onDestroy() {
        // Stops the ring before the model and base class are destroyed.
        stopMedia();
        mIModel.onDestroy();
        super.onDestroy();
    }

    public void stopPlay() {
        if (mIModel.isPlaying()) {
            // Null callbacks mean the stop result is not reported to the view.
            mIModel.stopPlay(null, null);
        }
    }

    @Override
    public void stopTalk() {
        if (mIModel.isTalking()) {
            mIModel.stopTalk(null, null);
        }
    }

    @Override
    public void finishDoorBellCall() {
        // Stops talk, the stream and the ring first. The SDK hang-up is sent only for a call this
        // app answered, and the connection is dropped in every case.
        stopTalk();
        stopPlay();
        stopMedia();
        if (isAccept()) {
            hangOff();
        }
        mIModel.disconnect();
    }

    @Override
    public void hangOff() {
        if (TuyaIPCSdk.getDoorbell() != null)
            TuyaIPCSdk.getDoorbell().getIPCDoorBellManagerInstance().hangupDoorBellCall(messageId);
    }

    @Override
    public void cancel() {
        cancel(messageId);
    }

    /**
     * Refuses the given call through the SDK; it does nothing when no doorbell SDK is available.
     */
    public void cancel(String messageId) {
        if (TuyaIPCSdk.getDoorbell() != null)
            TuyaIPCSdk.getDoorbell().getIPCDoorBellManagerInstance().refuseDoorBellCall(messageId);
    }

    @Override
    public void startTalk() {
        // Skips a second start while talk is already running.
        if (mIModel.isTalking()) {
            return;
        }

        if (PermissionUtils.hasRecordPermission()) {
            mIModel.startTalk(() -> handleStartTalkDone(),
                    () -> handleStartTalkFailed());
        } else {
            // Without record permission this only asks for it with request code 11; talk is not
            // started, so it must be called again after the grant.
            PermissionUtils.requestPermission(mContext, Manifest.permission.RECORD_AUDIO,
                    11);
        }
    }

    @Override
    public void turnOnSound() {
        // Success callbacks show the speaker as on and failures as off; turnOffSound uses the same
        // mapping.
        mIModel.startPlaySound(() -> handleTurnOnSoundDone(),
                () -> handleTurnOnSoundFailed());
    }

    @Override
    public void turnOffSound() {
        mIModel.stopPlaySound(() -> handleTurnOffSoundDone(),
                () -> handleTurnOffSoundFailed());
    }

    @Override
    public void getReplyData(Function2<? super Boolean, ? super List<? extends AudioBean>, Unit> resultCallback) {
        // The model's result is passed to resultCallback unchanged; a null callback drops it.
        mIModel.getReplyData((isSupportVoice, supportReplyList) -> handleReplyData(resultCallback, isSupportVoice, supportReplyList));
    }


    @Override
    public boolean isSupportReply() {
        return mIModel.isSupportReply();
    }

    @Override
    public void changeVoice(VoiceTypeBean voiceTypeBean) {
        mIModel.changeVoice(voiceTypeBean);
    }

    @Override
    public void reply(AudioBean audioBean) {
        // The reply payload is a JSON object holding the fixed code DoorbellVoice and the chosen
        // audio's id. On success the view shows the reply and ends the call.
        JSONObject msgData = new JSONObject();
        msgData.put("code", "DoorbellVoice");
        msgData.put("id", audioBean.getId());
        L.d(TAG, "chooseAudioId: replyMsg: " + msgData.toJSONString() + " toString: " + msgData.toString());
        mIModel.replyVoice(msgData.toJSONString(), () -> handleReplySuccess(), () -> handleReplyFailed());
    }

    @Override
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public boolean isAccept() {
        // Looked up on every call, not cached; it is false when the doorbell SDK is absent, when
        // no call model matches messageId, or when the call was answered elsewhere.
        TYDoorBellCallModel callModel = null;
        if (TuyaIPCSdk.getDoorbell() != null)
            callModel = TuyaIPCSdk.getDoorbell().getIPCDoorBellManagerInstance().getCallModelByMessageId(messageId);
        return callModel != null && callModel.isAnsweredBySelf();
    }

    @Override
    public void openDoorRequest() {
        mIView.showLoading();
        mIModel.openDoorRequest(bindLockId, b -> handleOpenDoorResult((boolean) b), () -> handleOpenDoorRequestFailed());
        // Cleared right after the request is sent, so a later positive unlock request dp opens the
        // slide view again.
        isOpening = false;
    }

    protected void queryBoundDoorLock() {
        // The callback casts the result to String and passes it to handleBoundDoorLockLoaded; no
        // failure callback is given.
        mIModel.getBindList(b -> handleBoundDoorLockLoaded((String) b), null);
    }
}
