package com.tuya.smart.camera.panelimpl.playback.model;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;

public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {

    /**
     * Defaults to false.
     */
    private boolean isRecording;

    /**
     * Status is NONE until a play status is assigned.
     */
    private VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;


    /**
     * Play mode starts as PLAYBACK, not a live mode.
     */
    private ICameraP2P.PLAYMODE playMode = ICameraP2P.PLAYMODE.PLAYBACK;

}
