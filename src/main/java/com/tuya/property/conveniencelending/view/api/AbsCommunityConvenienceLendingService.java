package com.tuya.property.conveniencelending.view.api;

import com.tuya.property.conveniencelending.view.api.callback.ILendingCallback;
import com.tuya.smart.api.service.ApiServiceBase;

/**
 * The lending service other modules find by this class: checks that a scanned code names a
 * lending point of the block.
 */
public abstract class AbsCommunityConvenienceLendingService extends ApiServiceBase {

    public abstract void queryDetailList(String blockId, String scanResult, ILendingCallback callback);
}
