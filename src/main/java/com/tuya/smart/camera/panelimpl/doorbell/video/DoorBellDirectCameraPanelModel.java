/*
 * Drives a doorbell camera panel. Connection, preview, mute, talk and voice effects go through the
 * base model's camera object, and device data points are read and published through the base
 * model's MQTT manager. Lock support is built by a chain of callbacks: accessLockSupport reads the
 * comma-separated lock dp codes, getLockNames renames the locks, checkLockOrder applies a server
 * order, and buildLockBean sorts the shared mSupportLocks list before the caller is notified on
 * the task executor. getBindList attaches a second MQTT manager for the first bound lock, and the
 * remote-unlock support checks and sendRemoteUnlockCloseRequest depend on it. onDestroy releases
 * each helper this model creates.
 */
package com.tuya.smart.camera.panelimpl.doorbell.video;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ICameraConfigInfo;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.camera.audiomanager.show.PlayListBusiness;
import com.tuya.smart.camera.audiomanager.show.bean.AudioListBean;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.camera.devicecontrol.MqttIPCCameraDeviceManager;
import com.tuya.smart.camera.devicecontrol.operate.IPublishDpsCallback;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.doorbell.bean.AudioBeanExtendKt;
import com.tuya.smart.camera.panelimpl.doorbell.bean.DoorLockBean;
import com.tuya.smart.camera.panelimpl.doorbell.bean.DoorbellLockOrder;
import com.tuya.smart.camera.panelimpl.doorbell.bean.DpInfoBean;
import com.tuya.smart.camera.panelimpl.doorbell.business.DoorbellRemoteUnlockBusiness;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.ipc.panel.api.doorbell.IDoorBellDirectCameraPanelModel;
import com.tuya.smart.ipc.panel.api.doorbell.bean.AudioBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.CameraLockBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.VoiceTypeBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * State is held per instance. The lock list, the bound lock id and its MQTT manager, the cached
 * reply audio list and the play and talk flags are changed only inside this model's methods and
 * callbacks.
 */
public class DoorBellDirectCameraPanelModel extends BaseCameraModel implements IDoorBellDirectCameraPanelModel {
    /**
     * Separator for the access_lock_support value; for example "a,b" splits into the two dp codes
     * "a" and "b".
     */
    private static final String SPLIT_FLAT = ",";

    private DoorbellRemoteUnlockBusiness unlockBusiness;
    private PlayListBusiness mPlayListBusiness;

    /**
     * Set to true only after startPreview succeeds and to false only after stopPreview succeeds; a
     * failed call leaves it unchanged.
     */
    private boolean isPlaying;

    /**
     * Cache for getReplyData. A null value means the list has not been fetched yet, and onDestroy
     * resets it to null.
     */
    private List<AudioBean> mAudioBeanList;

    private boolean isTalking;
    /**
     * Id of the first lock returned by getBindList; a null or empty value means hasBindLock
     * reports no bound lock.
     */
    private String bindLockId;
    /**
     * MQTT manager for the bound lock, created by getBindList. While it is null, every
     * isSupportRemoteUnlock check returns false and sendRemoteUnlockCloseRequest does nothing.
     */
    protected ITuyaMqttCameraDeviceManager mMQTTLock;
    /**
     * Sorted lock list that getLockModel returns as is. buildLockBean refills this same instance,
     * so a reference that is already held sees later rebuilds.
     */
    List<CameraLockBean> mSupportLocks;

    public DoorBellDirectCameraPanelModel(String devId) {
        super(devId);
    }

    /**
     * Clears and refills mSupportLocks from the map values, then sorts them by ascending order
     * index. handleResult is called only when at least one lock is present, so an empty map leaves
     * the list empty and notifies no one.
     */
    private void buildLockBean(Map<String, CameraLockBean> dpId2LockBeanMap, Function0<Unit> handleResult) {
        if (mSupportLocks == null) {
            mSupportLocks = new ArrayList<>();
        }
        mSupportLocks.clear();
        mSupportLocks.addAll(dpId2LockBeanMap.values());
        if (!mSupportLocks.isEmpty()) {
            Collections.sort(mSupportLocks, new Comparator<CameraLockBean>() {
                @Override
                public int compare(CameraLockBean o1, CameraLockBean o2) {
                    // Subtraction gives ascending order; for example, indices 0 and 3 yield -3,
                    // which places the first bean earlier.
                    return o1.getOrderIndex() - o2.getOrderIndex();
                }
            });
            if (handleResult != null) {
                handleResult.invoke();
            }
        }
    }

    /**
     * Looks up the schema stored under the given code in the device's schema map. It returns null
     * when the device is null, when its map is null, or when the key is missing.
     */
    private SchemaBean getSchemaByDpId(DeviceBean deviceBean, String dpCode) {
        return deviceBean != null ? deviceBean.getSchemaMap() != null ? deviceBean.getSchemaMap().get(dpCode) : null : null;
    }

    /**
     * Relies on unlockBusiness having been created by accessLockSupport, getBindList or openDoorRequest. lockList is
     * a JSON array of schema ids; an entry's array position becomes its order index. Non-string
     * entries and ids missing from the map are ignored. handleResult runs on both success and
     * failure.
     */
    private void checkLockOrder(Map<String, CameraLockBean> dpId2LockBeanMap, Function0<Unit> handleResult) {
        // The 0 argument is passed through unchanged, and the doorbell id identifies whose order
        // list is read.
        unlockBusiness.getLockOrder(getDevId(), 0, new Business.ResultListener<DoorbellLockOrder>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, DoorbellLockOrder bean, String apiName) {
                String jsonString = bean.getLockList();
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONArray parseArray = JSON.parseArray(jsonString);
                        for (int i = 0; i < parseArray.size(); i++) {
                            Object object = parseArray.get(i);
                            if (object instanceof String) {
                                CameraLockBean bean1 = dpId2LockBeanMap.get(object);
                                if (bean1 != null) {
                                    // Server position i overwrites the default index set in
                                    // accessLockSupport. Defaults start at the number of dp codes,
                                    // so when the server list has no more entries than there are
                                    // codes, listed locks sort before unlisted ones.
                                    bean1.setOrderIndex(i);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // an unparsable order list keeps the default order
                    }
                }
                handleResult.invoke();
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, DoorbellLockOrder bean, String apiName) {
                handleResult.invoke();
            }
        });
    }


    @Override
    public void accessLockSupport(Function0<Unit> handleResult) {
        // Each comma-separated entry of this dp value is used as a key into the schema map. If the
        // value is empty, or no entry yields a lock with a Boolean state, handleResult is never
        // invoked.
        String codes = mMQTTCamera.queryValueByDPCode("access_lock_support", String.class);
        if (!TextUtils.isEmpty(codes)) {
            String[] dpCodes = codes.split(SPLIT_FLAT);
            if (dpCodes.length > 0) {
                Map<String, CameraLockBean> dpId2LockBeanMap = new HashMap<>();
                // The device bean comes from the SDK's home data cache, not from mDeviceBean.
                DeviceBean deviceBean = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(getDevId());
                for (int i = 0; i < dpCodes.length; i++) {
                    SchemaBean schemaBean = getSchemaByDpId(deviceBean, dpCodes[i]);
                    if (schemaBean != null) {
                        // Only entries whose dp currently holds a Boolean become locks, and that
                        // value is stored as the lock's unlock state.
                        Boolean isLoack = mMQTTCamera.queryValueByDPCode(schemaBean.getCode(), Boolean.class);
                        if (isLoack != null) {
                            // Keyed by schema id because both the lock-name response and the
                            // server order list match locks by id. The default order index is i
                            // plus the code count; for example, with codes "a,b" the beans get 2
                            // and 3, so server positions 0 or 1 sort ahead of them.
                            dpId2LockBeanMap.put(schemaBean.getId(), new CameraLockBean(schemaBean.getName(), schemaBean.getCode(), schemaBean.getId(), isLoack, i + dpCodes.length));
                        }
                    }
                }
                if (!dpId2LockBeanMap.isEmpty()) {
                    // Lock names are requested under the parent device when the doorbell has one,
                    // otherwise under the doorbell itself; the doorbell id is sent as well.
                    String targetID = TextUtils.isEmpty(deviceBean.getParentDevId()) ? getDevId() : deviceBean.getParentDevId();
                    // Both outcomes of the name request share this continuation. A failed name
                    // lookup therefore still goes on to ordering, keeping the schema names.
                    Function0<Unit> loadCallBack = () -> checkLockOrderAndNotify(dpId2LockBeanMap, handleResult);
                    if (unlockBusiness == null) {
                        unlockBusiness = new DoorbellRemoteUnlockBusiness();
                    }
                    // Created on demand and then reused by getBindList, openDoorRequest and
                    // checkLockOrder.
                    unlockBusiness.getLockNames(targetID, getDevId(), new Business.ResultListener<ArrayList<DpInfoBean>>() {
                        @Override
                        public void onSuccess(BusinessResponse businessResponse, ArrayList<DpInfoBean> bean, String apiName) {
                            for (DpInfoBean it : bean) {
                                // The response carries numeric dp ids, so each is turned into a
                                // string to match the map keys. An entry with an empty name keeps
                                // the schema name.
                                CameraLockBean item = dpId2LockBeanMap.get(String.valueOf(it.getDpId()));
                                if (item != null && !TextUtils.isEmpty(it.getName())) {
                                    item.setName(it.getName());
                                }
                            }
                            loadCallBack.invoke();
                        }

                        @Override
                        public void onFailure(BusinessResponse businessResponse, ArrayList<DpInfoBean> bean, String apiName) {
                            loadCallBack.invoke();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void startPlay(Function0<Unit> success, Function0<Unit> failure) {
        // Without a camera object nothing happens, and neither callback runs.
        if (mSyteNoCamera != null) {
            // Fallback definition 4 is used when there is no camera instance or config, and also
            // when the config reports a negative value.
            int quality = 4;
            if (TuyaIPCSdk.getCameraInstance() != null) {
                ICameraConfigInfo info = TuyaIPCSdk.getCameraInstance().getCameraConfig(getDevId());
                if (info != null) {
                    quality = info.getDefaultDefinition();
                }
                if (quality < 0) {
                    quality = 4;
                }
            }

            mSyteNoCamera.startPreview(quality, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    // The flag is set on the SDK callback before success is scheduled, so
                    // isPlaying already reads true when success runs.
                    isPlaying = true;
                    if (success != null) {
                        // Callbacks are handed to TaskScheduler's executor instead of running
                        // inside the SDK callback.
                        TaskScheduler.executor().execute(() -> {
                            success.invoke();
                        });
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (failure != null) {
                        TaskScheduler.executor().execute(() -> {
                            failure.invoke();
                        });
                    }
                }
            });
        }
    }

    @Override
    public void getBindList(final Function1<String, Unit> success, final Function0<Unit> failure) {
        // Shares the lazily created unlock business with accessLockSupport and openDoorRequest.
        if (unlockBusiness == null) {
            unlockBusiness = new DoorbellRemoteUnlockBusiness();
        }
        unlockBusiness.getDoorLockBoundList(getDevId(), new Business.ResultListener<ArrayList<DoorLockBean>>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<DoorLockBean> result, String apiName) {
                // Only the first entry of the bound list is used. An empty list, or a null first
                // entry, goes to failure instead.
                if (result != null && result.size() > 0 && result.get(0) != null) {
                    bindLockId = result.get(0).getId();
                    // The previous lock manager is unregistered and destroyed before being
                    // replaced, so repeated calls never leave two managers registered.
                    if (mMQTTLock != null) {
                        mMQTTLock.unRegistorTuyaDeviceListener();
                        mMQTTLock.onDestroy();
                        mMQTTLock = null;
                    }
                    // An empty id from the server leaves mMQTTLock null, yet success is still
                    // invoked with that id.
                    if (hasBindLock()) {
                        mMQTTLock = new MqttIPCCameraDeviceManager(bindLockId, DoorBellDirectCameraPanelModel.this);
                        mMQTTLock.registorTuyaDeviceListener();
                    }
                    if (success != null) {
                        TaskScheduler.executor().execute(() -> {
                            success.invoke(bindLockId);
                        });
                    }
                } else if (failure != null) {
                    TaskScheduler.executor().execute(() -> {
                        failure.invoke();
                    });
                }
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<DoorLockBean> result, String apiName) {
                // Unlike the other paths, this failure runs directly inside the listener callback
                // instead of through the executor.
                if (failure != null) {
                    failure.invoke();
                }
            }
        });
    }

    /**
     * Passes the mute value to the camera with a null first argument; startPlaySound passes 0 and
     * stopPlaySound passes 1. Without a camera object neither callback runs.
     */
    private void setCallMute(int value, final Function0<Unit> success, final Function0<Unit> failure) {
        if (mSyteNoCamera != null) {
            mSyteNoCamera.setMute(null, value, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    if (success != null) {
                        TaskScheduler.executor().execute(() -> {
                            success.invoke();
                        });
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (failure != null) {
                        TaskScheduler.executor().execute(() -> {
                            failure.invoke();
                        });
                    }
                }
            });
        }
    }

    @Override
    public void stopPlay(final Function0<Unit> success, final Function0<Unit> failure) {
        if (mSyteNoCamera != null) {
            mSyteNoCamera.stopPreview(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isPlaying = false;
                    if (success != null) {
                        TaskScheduler.executor().execute(() -> {
                            success.invoke();
                        });
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (failure != null) {
                        TaskScheduler.executor().execute(() -> {
                            failure.invoke();
                        });
                    }
                }
            });
        }
    }

    @Override
    public void startPlaySound(final Function0<Unit> success, final Function0<Unit> failure) {
        setCallMute(0, success, failure);
    }

    @Override
    public void stopPlaySound(final Function0<Unit> success, final Function0<Unit> failure) {
        setCallMute(1, success, failure);
    }

    @Override
    public void startTalk(final Function0<Unit> success, final Function0<Unit> failure) {
        if (mSyteNoCamera != null) {
            mSyteNoCamera.startAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    // The flag is set before success is scheduled, so isTalking reads true when
                    // success runs.
                    isTalking = true;
                    if (success != null) {
                        TaskScheduler.executor().execute(() -> {
                            success.invoke();
                        });
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    // A failed start forces the flag to false.
                    isTalking = false;
                    if (failure != null) {
                        TaskScheduler.executor().execute(() -> {
                            failure.invoke();
                        });
                    }
                }
            });
        }
    }

    @Override
    public void stopTalk(final Function0<Unit> success, final Function0<Unit> failure) {
        if (mSyteNoCamera != null) {
            mSyteNoCamera.stopAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    isTalking = false;
                    if (success != null) {
                        TaskScheduler.executor().execute(() -> {
                            success.invoke();
                        });
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    // Both outcomes of stopping clear the flag, so isTalking reads false once any
                    // stop attempt completes.
                    isTalking = false;
                    if (failure != null) {
                        TaskScheduler.executor().execute(() -> {
                            failure.invoke();
                        });
                    }
                }
            });
        }
    }


    @Override
    public void openDoorRequest(String key, final Function1<Boolean, Unit> success, final Function0<Unit> failure) {
        // Created on demand and shared with the other lock requests.
        if (unlockBusiness == null) {
            unlockBusiness = new DoorbellRemoteUnlockBusiness();
        }
        unlockBusiness.remoteUnlockByDoorbell(getDevId(), key, new Business.ResultListener<Boolean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
                if (success != null) {
                    // The server's Boolean result is forwarded as received; failure gets no
                    // detail.
                    TaskScheduler.executor().execute(() -> success.invoke(result));
                }
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
                if (failure != null) {
                    TaskScheduler.executor().execute(() -> {
                        failure.invoke();
                    });
                }
            }
        });
    }

    @Override
    public void connect(final Function0<Unit> success, final Function0<Unit> failure) {
        // Without a camera object neither callback runs.
        if (mSyteNoCamera != null) {
            mSyteNoCamera.connect(getDevId(), new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    if (success != null) {
                        TaskScheduler.executor().execute(() -> {
                            success.invoke();
                        });
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (failure != null) {
                        TaskScheduler.executor().execute(() -> {
                            failure.invoke();
                        });
                    }
                }
            });
        }
    }

    @Override
    public void disconnect() {
        // A disconnect is requested only while the camera reports isConnecting, and it is sent
        // with a null callback.
        if (mSyteNoCamera != null && mSyteNoCamera.isConnecting()) {
            mSyteNoCamera.disconnect(null);
        }
    }

    @Override
    public void generateMonitor(Object object) {
        if (mSyteNoCamera != null) {
            // The view object is handed straight to the camera; without a camera object the call
            // is ignored.
            mSyteNoCamera.generateCameraView(object);
        }
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public boolean isTalking() {
        return isTalking;
    }

    @Override
    public boolean isConnect() {
        // Mirrors the camera's isConnecting state and reports false when there is no camera
        // object.
        if (mSyteNoCamera != null) {
            return mSyteNoCamera.isConnecting();
        }
        return false;
    }

    @Override
    public boolean isInitCamera() {
        return mSyteNoCamera != null;
    }

    @Override
    public int getSdkProvider() {
        return sdkProvider;
    }

    @Override
    public String getDeviceName() {
        return mDeviceBean != null ? mDeviceBean.getName() : null;
    }

    /**
     * onDestroy nulls mDeviceBean, so this returns null afterwards, and any request built from it
     * then carries a null device id.
     */
    @Override
    public String getDevId() {
        return mDeviceBean != null ? mDeviceBean.getDevId() : null;
    }

    @Override
    public String getProductId() {
        return mDeviceBean != null ? mDeviceBean.getProductId() : null;
    }

    @Override
    public boolean inOnline() {
        // Reports false when there is no device bean.
        return mDeviceBean != null ? mDeviceBean.getIsOnline() : false;
    }

    @Override
    public boolean isShare() {
        return mDeviceBean != null ? mDeviceBean.getIsShare() : false;
    }

    @Override
    public String getUUID() {
        return mDeviceBean != null ? mDeviceBean.getUuid() : null;
    }

    /**
     * True only after getBindList has stored a non-empty id.
     */
    public boolean hasBindLock() {
        return !TextUtils.isEmpty(bindLockId);
    }

    @Override
    public List<CameraLockBean> getLockModel() {
        return mSupportLocks;
    }

    @Override
    public void onDeviceDpUpdate(String devId) {
        super.onDeviceDpUpdate(devId);
        // Refreshes each supported lock whose dp code equals the received string. Its unlock state
        // is read again, and live data "4115" is posted with the lock's index in the sorted list.
        if (mSupportLocks != null) {
            for (int i = 0; i < mSupportLocks.size(); i++) {
                CameraLockBean cameraLockBean = mSupportLocks.get(i);
                if (cameraLockBean.getDpCode().equals(devId)) {
                    Boolean isLoack = mMQTTCamera.queryValueByDPCode(devId, Boolean.class);
                    if (isLoack != null) {
                        cameraLockBean.setUnLock(isLoack);
                        sendLiveData("4115", i);
                    }
                }
            }
        }
    }

    @Override
    public void onSessionStatusChanged(Object o, int videoType, int status) {
        // Only forwards to the base model.
        super.onSessionStatusChanged(o, videoType, status);
    }

    @Override
    public boolean isSupportRemoteUnlockRequest() {
        // Returns false until getBindList has created the lock manager; the three checks that
        // follow behave the same way.
        return mMQTTLock != null && mMQTTLock.isSupportRemoteUnlockRequest();
    }

    @Override
    public boolean isSupportRemoteUnlockResult() {
        return mMQTTLock != null && mMQTTLock.isSupportRemoteUnlockResult();
    }

    @Override
    public boolean isSupportRemoteUnlockMonitor() {
        return mMQTTLock != null && mMQTTLock.isSupportRemoteUnlockMonitor();
    }

    @Override
    public boolean isSupportRemoteUnlockBluetooth() {
        return mMQTTLock != null && mMQTTLock.isSupportRemoteUnlockBluetooth();
    }

    @Override
    public boolean isSupportReply() {
        // Reply support depends on the camera's "voice_manager" dp, not on the lock.
        return mMQTTCamera.querySupportByDPCode("voice_manager");
    }

    @Override
    public void sendRemoteUnlockCloseRequest() {
        if (mMQTTLock != null) {
            mMQTTLock.sendRemoteUnlockRequest();
        }
    }

    @Override
    public void replyVoice(String dpValue, final Function0<Unit> success, final Function0<Unit> failure) {
        // dpValue is published unchanged to "voice_message_play", and the failure code and message
        // are dropped.
        mMQTTCamera.publishDP("voice_message_play", dpValue, new IPublishDpsCallback() {
            @Override
            public void onPublishDpsSuccess() {
                if (success != null) {
                    TaskScheduler.executor().execute(success::invoke);
                }
            }

            @Override
            public void onPublishDpsFail(String code, String msg) {
                if (failure != null) {
                    TaskScheduler.executor().execute(failure::invoke);
                }
            }
        });
    }

    @Override
    public void getReplyData(Function2<Boolean, List<AudioBean>, Unit> callback) {
        // On a cache hit the list is returned synchronously on the calling thread. Only the first
        // call, or the first after onDestroy, goes to the network.
        if (mAudioBeanList != null) {
            if (callback != null) {
                callback.invoke(true, mAudioBeanList);
            }
            return;
        }

        if (mPlayListBusiness == null) {
            mPlayListBusiness = new PlayListBusiness();
        }
        // Requests the "DoorbellVoice" play list for this device, using the id held in
        // mDeviceBean.
        mPlayListBusiness.getPlayList(mDeviceBean.getDevId(), "DoorbellVoice", new Business.ResultListener<AudioListBean>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, AudioListBean audioListBean, String apiName) {
                if (audioListBean != null) {
                    // Each audio info is converted by transform into the AudioBean type the panel
                    // API exposes, and the result is kept for later calls.
                    mAudioBeanList = CollectionsKt.map(audioListBean.getAudioInfoVOList(), it -> AudioBeanExtendKt.transform(it));
                    if (callback != null) {
                        callback.invoke(true, mAudioBeanList);
                    }
                }
            }

            @Override
            public void onFailure(BusinessResponse businessResponse, AudioListBean audioListBean, String strings) {
                if (callback != null) {
                    // Failure reports false with a null list and leaves the cache unset, so the
                    // next call tries again.
                    callback.invoke(false, null);
                }
            }
        });
    }

    @Override
    public void changeVoice(VoiceTypeBean bean) {
        // The bean's type is applied directly as the audio effect; onDestroy later sets it back to
        // 0.
        mSyteNoCamera.setAudioEffect(bean.getType());
    }

    @Override
    public void changeLockStatus(String dpCode, boolean value, final Function0<Unit> success, final Function0<Unit> failure) {
        // Publishes the Boolean to the given dp code. mSupportLocks is not changed here;
        // onDeviceDpUpdate updates it only when the new value arrives.
        mMQTTCamera.publishDP(dpCode, value, new IPublishDpsCallback() {
            @Override
            public void onPublishDpsSuccess() {
                if (success != null) {
                    TaskScheduler.executor().execute(success::invoke);
                }
            }

            @Override
            public void onPublishDpsFail(String code, String msg) {
                if (failure != null) {
                    TaskScheduler.executor().execute(failure::invoke);
                }
            }
        });
    }


    /**
     * Schedules fn on the executor when it is not null, and returns null as the Unit result of the
     * lambdas that call it.
     */
    private static Unit scheduleIfNotNull(Function0<Unit> fn) {
        if (fn != null) {
            TaskScheduler.executor().execute(() -> fn.invoke());
        }
        return null;
    }

    /**
     * Last step of the lock chain: sorts the list and, if the list is not empty, schedules the
     * caller's callback.
     */
    private Unit buildLockListAndNotify(Map<String, CameraLockBean> dpId2LockBeanMap, Function0<Unit> mStopMonitor) {
        buildLockBean(dpId2LockBeanMap, () -> scheduleIfNotNull(mStopMonitor));
        return null;
    }

    /**
     * Middle step of the lock chain: applies the server order, then continues to
     * buildLockListAndNotify whatever the request's outcome.
     */
    private Unit checkLockOrderAndNotify(Map<String, CameraLockBean> dpId2LockBeanMap, Function0<Unit> mStopMonitor) {
        checkLockOrder(dpId2LockBeanMap, () -> buildLockListAndNotify(dpId2LockBeanMap, mStopMonitor));
        return null;
    }

    @Override
    public void onEventMainThread(CameraNotifyModel msg) {
        super.onEventMainThread(msg);
        // Maps each of the four remote-unlock notifications to its own live-data key and forwards
        // the event payload; any other action reaches only the base handler.
        if (CameraNotifyModel.ACTION.IPC_DOORBELL_REMOTE_UNLOCK_REQUEST == msg.getAction()) {
            sendLiveData("4110", msg.getObj());
        } else if (CameraNotifyModel.ACTION.IPC_DOORBELL_REMOTE_UNLOCK_RESULT == msg.getAction()) {
            sendLiveData("4111", msg.getObj());
        } else if (CameraNotifyModel.ACTION.IPC_DOORBELL_REMOTE_UNLOCK_MONITOR == msg.getAction()) {
            sendLiveData("4112", msg.getObj());
        } else if (CameraNotifyModel.ACTION.IPC_DOORBELL_REMOTE_UNLOCK_BLUETOOTH == msg.getAction()) {
            sendLiveData("4113", msg.getObj());
        }
    }

    @Override
    public void onDestroy() {
        // Releases resources in this order: OTA manager, camera, event-bus registration, camera
        // and gateway MQTT managers, unlock business, lock manager, device bean, play-list
        // business and reply cache.
        if (mIPCOTAManager != null) {
            mIPCOTAManager.onDestroy();
        }
        if (mSyteNoCamera != null) {
            // The audio effect is reset to 0 before the camera business and P2P are torn down.
            mSyteNoCamera.setAudioEffect(0);
            mSyteNoCamera.destroyCameraBusiness();
            mSyteNoCamera.destroyP2P();
        }
        TuyaSmartSdk.getEventBus().unregister(this);
        if (mMQTTCamera != null) {
            mMQTTCamera.unRegistorTuyaDeviceListener();
            mMQTTCamera.onDestroy();
        }
        if (mMQTTGWCamera != null) {
            mMQTTGWCamera.unRegistorTuyaDeviceListener();
            mMQTTGWCamera.onDestroy();
        }
        if (unlockBusiness != null) {
            unlockBusiness.onDestroy();
        }
        if (mMQTTLock != null) {
            mMQTTLock.unRegistorTuyaDeviceListener();
            mMQTTLock.onDestroy();
        }
        // From here on, getDevId, getDeviceName and the other device getters return null or false.
        mDeviceBean = null;
        if (mPlayListBusiness != null) {
            mPlayListBusiness.onDestroy();
        }
        // Cleared so that a later getReplyData fetches the list again.
        mAudioBeanList = null;
    }
}
