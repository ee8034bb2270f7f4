/*
 * Both answers come wrapped in Response. Built with its one-argument constructor, a null model or
 * presenter yields isSuccess false.
 */
package com.tuya.smart.ipc.panel.api.cloud.service;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.ipc.panel.api.base.mircoservice.Response;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudModel;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudPresenter;

/**
 * Hands out the cloud-storage model and presenter of a camera.
 */
public interface ICloudPaneMicroService {
    Response<ICameraCloudModel> getModel(Context context, String devId, SafeHandler handler);

    Response<ICameraCloudPresenter> getPresenter(Context context, String devId);
}
