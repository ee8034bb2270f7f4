package com.tuya.smart.camera.panelimpl.playback.presenter;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;

/**
 * Body is empty, so every interface method comes from BaseCameraPresenter or defaults.
 */
public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {
}
