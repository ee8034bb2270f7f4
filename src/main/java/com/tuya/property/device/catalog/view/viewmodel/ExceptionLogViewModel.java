/*
 * Loads a device's exception records page by page from the property SDK and publishes each page,
 * wrapped in a ConsumableEvent, through one LiveData. pageIndex is the shared state. Each
 * getExceptionLogs call moves it before the request, resetting it on refresh and advancing it
 * otherwise. A failed request steps it back, so the next load-more retries the same page.
 * initFromIntent must run first to supply the business and device IDs.
 */
package com.tuya.property.device.catalog.view.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.ConsumableEvent;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import unnamed.BlockConstants;
import unnamed.BlockConstants2;
import unnamed.ToastBuilder;

public class ExceptionLogViewModel extends CommunityBaseViewModel {
    private String bizId;
    private String deviceId;
    private MutableLiveData<ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>> exceptionLogLiveData;
    /**
     * One-based number of the most recently requested page.
     */
    private int pageIndex = 1;

    public ExceptionLogViewModel(Application application) {
        super(application);
    }

    public void initFromIntent(Intent intent) {
        bizId = intent.getStringExtra(BlockConstants.blockIdKey);
        deviceId = intent.getStringExtra("device_id");
    }

    public MutableLiveData<ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>> getExceptionLogs(boolean isRefresh) {
        if (null == exceptionLogLiveData) {
            exceptionLogLiveData = new MutableLiveData<>();
        }

        // The LiveData already exists when the load runs, so both the early return and the
        // callbacks can post to it.
        loadExceptionLogs(isRefresh);

        return exceptionLogLiveData;
    }

    private void loadExceptionLogs(boolean isRefresh) {
        if (TextUtils.isEmpty(deviceId)) {
            // Without a device ID no request is made and pageIndex is left unchanged, and
            // observers get an event holding null.
            exceptionLogLiveData.postValue(new ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>(null));
            return;
        }
        // A refresh starts again at the first page, otherwise the next page is requested
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Only bizId, deviceId, the page number and the page size vary here, and the other filter
        // arguments are fixed empty strings and -1.
        TuyaPropertySDK.getEbaExceptionLogInstance().getExceptionLogsList(bizId, "", -1, -1, deviceId, "", "", "", pageIndex, BlockConstants2.pageLimit, new ITuyaPropertyResultCallback(){

            @Override
            public void onSuccess(Object result) {
                // The SDK hands back an untyped result, which is cast to the record list bean
                // before posting.
                onRecordsLoaded((TuyaPropertyEBAExceptionRecordListBean) result);
            }

            public void onRecordsLoaded(TuyaPropertyEBAExceptionRecordListBean tuyaPropertyEBAExceptionRecordListBean) {
                exceptionLogLiveData.postValue(new ConsumableEvent<>(tuyaPropertyEBAExceptionRecordListBean));
            }

            @Override
            public void onFailure(String s, String error) {
                // Rolls back the increment so a retry asks for the same page: after a failed
                // load-more pageIndex goes from 4 to 3, and the next load-more requests 4 again,
                // while a failed refresh stays at 1.
                if (pageIndex <= 1) {
                    pageIndex = 1;
                } else {
                    pageIndex--;
                }
                // A null event reports the failure to observers, alongside the toast with the
                // SDK's error message.
                exceptionLogLiveData.postValue(new ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>(null));
                ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(error).show();
            }
        });
    }
}
