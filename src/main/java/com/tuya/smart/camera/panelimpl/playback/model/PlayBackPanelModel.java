package com.tuya.smart.camera.panelimpl.playback.model;

import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.playback.model.tool.PlayBackDataQueryHelper;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {

    private String TAG = "PlayBackPanelModel";

    public static final String CONNECT_TRY = "connect_try";

    protected Map<String, List<String>> mBackCalendarDataCache;

    protected Map<String, List<TimePieceBean>> mBackDataDayCache;

    private String currentPlaybackDay;

    private ICameraP2P.PLAYMODE playMode = ICameraP2P.PLAYMODE.PLAYBACK;

    private boolean isRecording;

    private int currentSpeed = 1;

    private int muteValue = 1;

    /**
     * Keys 0 to 3 index the speeds in the order listed, so currentSpeed's default of 1 selects
     * TY_SPEED_10TIMES. The double-brace block creates an anonymous subclass that holds a
     * reference to this model.
     */
    private final Map<Integer, PlayVideoSpeed.Speed> defaultSpeedMap = new HashMap<Integer, PlayVideoSpeed.Speed>() {{
        put(0, PlayVideoSpeed.Speed.TY_SPEED_05TIMES);
        put(1, PlayVideoSpeed.Speed.TY_SPEED_10TIMES);
        put(2, PlayVideoSpeed.Speed.TY_SPEED_15TIMES);
        put(3, PlayVideoSpeed.Speed.TY_SPEED_20TIMES);
    }};

    private final Map<PlayVideoSpeed.Speed, Integer> supportPlaySpeedMap = new ConcurrentHashMap<>();

    private List<Integer> supportSpeeds;

    private IModelListener listener;

    private volatile boolean isDownloading = false;

    private int mStartPlaytime = 0;

    private TimePieceBean currentTimePieceBean;

    private VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;

    private PlayBackDataQueryHelper queryHelper;

    public PlayBackPanelModel(String ctId) {
        super(ctId);
        // These caches are ConcurrentHashMaps, so a null key or value throws NullPointerException.
        mBackCalendarDataCache = new ConcurrentHashMap<>();
        mBackDataDayCache = new ConcurrentHashMap<>();
        // mSyteNoCamera can be null here. In that case preview is not stopped and queryHelper
        // stays null, so any later use of queryHelper must allow for null.
        if (mSyteNoCamera != null) {
            mSyteNoCamera.stopPreview(null);
            mSyteNoCamera.setIgnoreAwaking(true);
            queryHelper = new PlayBackDataQueryHelper( mSyteNoCamera);
        }
    }

}
