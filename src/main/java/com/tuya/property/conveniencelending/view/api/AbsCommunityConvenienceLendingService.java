package com.tuya.property.conveniencelending.view.api;

import com.tuya.property.conveniencelending.view.api.callback.ILendingCallback;
import com.tuya.smart.api.service.ApiServiceBase;

/**
 * The convenience-lending service that other modules find through the service finder.
 */
public abstract class AbsCommunityConvenienceLendingService extends ApiServiceBase {

    public abstract void queryDetailList(String first, String second, ILendingCallback callback);
}
