package com.tuya.smart.camera.panelimpl.playback.presenter;

import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;

/**
 * Serves as the playback presenter and also as its own model listener.
 */
public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {
    private static final String TAG = "PlayBackPanelPresenter";
    private boolean isFront = false;
    private boolean showOsd;
    private boolean isReconnect;
    private boolean isInBusy;
    private boolean destroyCamera;

    /**
     * The device id is passed only to the base presenter; this class keeps no copy.
     */
    public PlayBackPanelPresenter(String devId) {
        super(devId);
    }
}
