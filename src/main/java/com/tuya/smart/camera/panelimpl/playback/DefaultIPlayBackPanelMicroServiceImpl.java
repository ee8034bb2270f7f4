/*
 * Supplies a PlayBackPanelModel and a PlayBackPanelPresenter for a device id, each wrapped in a
 * Response whose flag is set to true.
 */
package com.tuya.smart.camera.panelimpl.playback;

import com.tuya.smart.camera.panelimpl.playback.model.PlayBackPanelModel;
import com.tuya.smart.camera.panelimpl.playback.presenter.PlayBackPanelPresenter;
import com.tuya.smart.ipc.panel.api.base.mircoservice.Response;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.service.IPlayBackPanelMicroService;

/**
 * Default provider for the SD-card playback service: a new model or presenter per call.
 */
public class DefaultIPlayBackPanelMicroServiceImpl implements IPlayBackPanelMicroService {
    /**
     * Each call constructs a new model, so two calls for the same devId give two separate
     * instances.
     */
    @Override
    public Response<IPlayBackModel> getModel(String devId) {
        return new Response<>(true, new PlayBackPanelModel(devId));
    }

    @Override
    public Response<IPlayBackPresenter> getPresenter(String devId) {
        return new Response<>(true, new PlayBackPanelPresenter(devId));
    }
}
