package com.tuya.smart.ipc.panel.api.playback.service;

import com.tuya.smart.ipc.panel.api.base.mircoservice.Response;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;

/**
 * Hands out the SD-card playback model and presenter of a camera.
 */
public interface IPlayBackPanelMicroService {
    Response<IPlayBackModel> getModel(String devId);

    Response<IPlayBackPresenter> getPresenter(String devId);
}
