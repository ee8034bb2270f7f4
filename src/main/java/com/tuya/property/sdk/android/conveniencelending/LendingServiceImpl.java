/*
 * Sends the convenience-lending requests of the property SDK to the cloud through the asyncRequest
 * of the network Business base class this class extends, so each instance is itself the request
 * sender. The two paged queries post orgId, itemId, pageNo and pageSize and decode a detail or
 * record-list bean. Lend, cancel and return share one private builder and differ only in the API
 * name. Every request asks for API version 1.0 and a user session, and every answer reaches the
 * caller through a CallbackListener, which drops it when the callback is null.
 */
package com.tuya.property.sdk.android.conveniencelending;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.conveniencelending.api.ITuyaPropertyLendingService;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingDetailBean;
import com.tuya.property.android.conveniencelending.bean.TuyaPropertyLendingRecordListBean;
import com.tuya.property.sdk.android.core.CallbackListener;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

/**
 * The convenience-lending service of the property SDK: one cloud call per method, the arguments
 * posted under their own names.
 */
public class LendingServiceImpl extends Business implements ITuyaPropertyLendingService {

    @Override
    public void getLendingDetail(String orgId, String itemId, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyLendingDetailBean> callback) {
        // pageNo and pageSize go out exactly as given, and nothing here checks their range, so the
        // server applies the paging rules.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.lending.detail", "1.0");
        apiParams.putPostData("orgId", orgId);
        apiParams.putPostData("itemId", itemId);
        apiParams.putPostData("pageNo", pageNo);
        apiParams.putPostData("pageSize", pageSize);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyLendingDetailBean.class, new CallbackListener<>(callback));
    }

    @Override
    public void getLendingRecord(String orgId, String itemId, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyLendingRecordListBean> callback) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.lending.record", "1.0");
        apiParams.putPostData("orgId", orgId);
        apiParams.putPostData("itemId", itemId);
        apiParams.putPostData("pageNo", pageNo);
        apiParams.putPostData("pageSize", pageSize);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyLendingRecordListBean.class, new CallbackListener<>(callback));
    }

    @Override
    public void lendItems(String orgId, String itemId, String batchItemIds, ITuyaPropertyResultCallback<Boolean> callback) {
        batch("tuya.industry.community.keeper.app.lending.lend", orgId, itemId, batchItemIds, callback);
    }

    @Override
    public void cancelItems(String orgId, String itemId, String batchItemIds, ITuyaPropertyResultCallback<Boolean> callback) {
        batch("tuya.industry.community.keeper.app.lending.cancel", orgId, itemId, batchItemIds, callback);
    }

    @Override
    public void returnItems(String orgId, String itemId, String batchItemIds, ITuyaPropertyResultCallback<Boolean> callback) {
        batch("tuya.industry.community.keeper.app.lending.return", orgId, itemId, batchItemIds, callback);
    }

    /**
     * batchItemIds is posted as one string exactly as the caller built it, so its format is
     * settled between the caller and the server, not here. The answer is decoded as a Boolean and
     * handed on unchanged, false included.
     */
    private void batch(String api, String orgId, String itemId, String batchItemIds, ITuyaPropertyResultCallback<Boolean> callback) {
        TuyaApiParams apiParams = new ApiParams(api, "1.0");
        apiParams.putPostData("orgId", orgId);
        apiParams.putPostData("itemId", itemId);
        apiParams.putPostData("batchItemIds", batchItemIds);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, new CallbackListener<>(callback));
    }
}
