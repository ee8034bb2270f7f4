package com.tuya.smart.camera.panelimpl.playback.model;

import android.text.TextUtils;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.playback.model.tool.PlayBackDataQueryHelper;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.QuickPlayBackConfigBean;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Tracer;

/**
 * Playback panel model. It keeps fetched time pieces per day in a concurrent cache and answers
 * capability questions from camera DPs and local storage flags.
 */
public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {
    private String TAG = "PlayBackPanelModel";

    private boolean isRecording;


    /**
     * isMuting treats any non-zero value as muted, so starting at 1 means the panel starts muted.
     */
    private int muteValue = 1;


    private IModelListener listener;


    /**
     * volatile lets isDownloading() see a change made on another thread without locking.
     */
    private volatile boolean isDownloading = false;

    /**
     * ConcurrentHashMap rejects null keys and values, so a null day makes
     * getPlaybackDataByDayFromCache throw NullPointerException instead of reporting a miss. A day
     * can only be cached with a non-null list.
     */
    protected Map<String, List<TimePieceBean>> mBackDataDayCache = new ConcurrentHashMap<>();

    private PlayBackDataQueryHelper queryHelper;

    @Override
    public List<TimePieceBean> getPlaybackDataByDayFromCache(String day) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // containsKey and get are two separate steps. If another thread removes the day between
        // them, get returns null, which callers already see as a miss. A cached empty list is
        // returned as is and stays distinct from null.
        if (mBackDataDayCache.containsKey(day)) {
            List<TimePieceBean> pieces = mBackDataDayCache.get(day);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            return pieces;
        }
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        // A miss returns null, not an empty list, so callers must check for null before iterating.
        return null;
    }


    @Override
    public boolean isRecording() {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        boolean recording = isRecording;
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return recording;
    }

    /**
     * Only zero means sound is on. Any other value, including negative ones, reads as muted.
     */
    @Override
    public boolean isMuting() {
        return muteValue != 0;
    }

    /**
     * No null check, unlike the DP queries below, so mMQTTCamera must be set before this is
     * called.
     */
    @Override
    public boolean isDeviceSleep() {
        return mMQTTCamera.isSleepOpen();
    }

    /**
     * A device with a parent id reports its parent's online state; any other device uses the base
     * rule. The parent's bean is dereferenced directly, so the parent must be known to the home
     * data instance, or this throws.
     */
    @Override
    public boolean inOnline() {
        // Both the home proxy and a non-empty parent id are required. If either is missing, the
        // check falls back to super.inOnline().
        if (TuyaIPCSdk.getHomeProxy() != null && !TextUtils.isEmpty(mDeviceBean.getParentDevId())) {
            String parentId = mDeviceBean.getParentDevId();
            return TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(parentId).getIsOnline();
        } else {
            return super.inOnline();
        }
    }

    @Override
    public boolean isSupportScaleButton() {
        // A null camera yields false, and only the presence of the "ipc_magnification" DP is
        // checked, not its value.
        return mMQTTCamera != null && mMQTTCamera.querySupportByDPCode("ipc_magnification");
    }

    /**
     * One speed leaves nothing to switch to, so at least two are required. This counts the raw
     * list, before getSupportSpeed filters it against defaultSpeedMap.
     */
    @Override
    public boolean isSupportPlaySpeed() {
        return getSupportSpeedList().size() > 1;
    }

    @Override
    public boolean isDPSupportByCode(String dpCode) {
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        // A null camera yields false instead of throwing, so this is usable before the camera is
        // attached.
        boolean supported = mMQTTCamera != null && mMQTTCamera.querySupportByDPCode(dpCode);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return supported;
    }

    @Override
    public boolean isSupportDownload() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        int localStorage = getLocalStorage();
        L.i(TAG, " isSupportDownload localStorage=" + localStorage);
        // Bit 1 (value 2) of the local storage flags marks download support. For example, 3 & 2 =
        // 2 gives true, while 1 & 2 = 0 gives false. Other bits do not affect the result.
        return (localStorage & 2) != 0;
    }

    @Override
    public boolean isSupportDeleteByDay() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        int localStorage = getLocalStorage();
        L.i(TAG, " isSupportDeleteByDay localStorage=" + localStorage);
        // Bit 16 (value 0x10000) marks delete-by-day support. For example, 0x10002 has both this
        // bit and the download bit set, so both checks pass. A plain 2 passes only the download
        // check.
        return (localStorage & 0x10000) != 0;
    }

    @Override
    public boolean isDownloading() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        boolean downloading = isDownloading;
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return downloading;
    }


    /**
     * Filtering needs both the "recoding_event_list" DP and a non-empty string value. If the DP
     * exists but its value is empty or null, the result is false. mMQTTCamera must be non-null
     * here.
     */
    @Override
    public boolean isSupportEventFilter() {
        boolean isSupport = mMQTTCamera.querySupportByDPCode("recoding_event_list");
        L.e(TAG, "isSupportEventFilter: " + isSupport);
        if (isSupport) {
            String filterEvent = mMQTTCamera.queryValueByDPCode("recoding_event_list", String.class);
            isSupport = !TextUtils.isEmpty(filterEvent);
            L.e(TAG, "isSupportEventFilter: value=" + filterEvent);
        }
        return isSupport;
    }


    /**
     * Quick playback counts as supported only when the "recording_length_set" DP exists and has a
     * non-null value. mMQTTCamera is used without a null check, so it must already be set.
     */
    @Override
    public QuickPlayBackConfigBean getQuickPlayConfig() {
        boolean supported = mMQTTCamera.querySupportByDPCode("recording_length_set");
        Integer value = 0;
        if (supported) {
            value = mMQTTCamera.queryValueByDPCode("recording_length_set", Integer.class);
            L.i(TAG, "getQuickPlayConfig value=" + value);
            supported = value != null;
        }
        // The null check guards unboxing. If the DP is present but reports null, the bean gets
        // (false, 0) instead of throwing. An unsupported DP also yields (false, 0), because value
        // starts at 0.
        QuickPlayBackConfigBean bean = new QuickPlayBackConfigBean(supported, value == null ? 0 : value);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        return bean;
    }

    /**
     * Speeds missing from defaultSpeedMap are dropped without notice, and the result keeps the
     * order of getSupportSpeedList. The result can be shorter than that list, which is the one
     * isSupportPlaySpeed counts.
     */
    @Override
    public List<PlayVideoSpeed.Speed> getSupportSpeed() {
        List<Integer> speeds = getSupportSpeedList();
        List<PlayVideoSpeed.Speed> result = new ArrayList<>();
        // Each entry is unboxed to int, so a null entry in the speed list throws
        // NullPointerException.
        for (int speed : speeds) {
            if (defaultSpeedMap.containsKey(speed)) {
                result.add(defaultSpeedMap.get(speed));
            }
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        return result;
    }

    /**
     * Teardown order is: base class, then the current time piece, then the listener reference, so
     * nothing here can notify it afterwards, then the query helper. The helper may never have been
     * created, hence the null check. The day cache is not cleared here.
     */
    @Override
    public void onDestroy() {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        super.onDestroy();
        deleteCurrentTimePieceBean();
        listener = null;
        if (queryHelper != null) {
            queryHelper.onDestroy();
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }

    /**
     * super runs first, so the base class processes every code, including when this class returns
     * early because the camera is null.
     */
    @Override
    public void onDeviceDpUpdate(String code) {
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        super.onDeviceDpUpdate(code);
        if (mMQTTCamera == null) {
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            return;
        }
        // Calling equals on the constant makes a null code simply not match. The SD card status is
        // forwarded only while isFont is set and the DP value is non-null.
        if ("sd_status".equals(code) && isFont) {
            Integer status = mMQTTCamera.queryValueByDPCode("sd_status", Integer.class);
            if (status != null)
                sendLiveData("sdcard_status_change", status);
        }
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
    }

}
