/*
 * Loads a device's exception records for today from the property SDK one page at a time and posts
 * each page as a one-shot event on one LiveData. Call initArguments first so the device id is set.
 * fetchExceptionLogs creates the LiveData the first time, starts a request and returns it, so all
 * calls share one stream. A refresh goes back to page one and bumps a counter that callbacks check
 * before posting.
 */
package com.tuya.property.eba.device.monitor.view.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.ConsumableEvent;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import unnamed.BlockUtils;
import unnamed.DeviceMonitorDateUtils;
import unnamed.ToastBuilder;

public class ExceptionListViewModel extends CommunityBaseViewModel {
    /**
     * Page sent with the next request; set to 1 on refresh and advanced by each non-refresh call.
     */
    private int pageIndex = 1;

    /**
     * Refresh generation, incremented on each refresh; each request captures its value when sent.
     */
    private int refreshCount;

    private MutableLiveData<ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>> exceptionListLiveData;

    private String deviceId;

    private String roomTypeId;

    public ExceptionListViewModel(Application application) {
        super(application);
    }

    public void initArguments(Bundle arg) {
        deviceId = arg.getString(BlockUtils.BLOCK_ID);
        roomTypeId = arg.getString("room_type_id");

    }


    public MutableLiveData<ConsumableEvent<TuyaPropertyEBAExceptionRecordListBean>> fetchExceptionLogs(boolean isRefresh, String exeTime) {
        if (exceptionListLiveData == null) {
            exceptionListLiveData = new MutableLiveData<>();
        }
        loadExceptionLogs(isRefresh, exeTime);
        return exceptionListLiveData;
    }

    private void loadExceptionLogs(boolean isRefresh, String exeTime) {
        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3, while a refresh
        // asks for page 1.
        pageIndex = isRefresh ? 1 : pageIndex + 1;
        // A reply to a request made before the latest refresh is dropped, so a late next page
        // cannot replace the refreshed list.
        final int generation = isRefresh ? ++refreshCount : refreshCount;
        TuyaPropertySDK.getEbaExceptionLogInstance().getExceptionLogsList(deviceId, "", -1, -1, "", DeviceMonitorDateUtils.getTodayDate(), "", exeTime, pageIndex, BlockUtils.pageLimit, new ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionRecordListBean>() {
            @Override
            public void onSuccess(TuyaPropertyEBAExceptionRecordListBean tuyaPropertyEBAExceptionRecordListBean) {
                if (generation != refreshCount) {
                    return;
                }
                exceptionListLiveData.postValue(new ConsumableEvent<>(tuyaPropertyEBAExceptionRecordListBean));
            }

            @Override
            public void onFailure(String errorScope, String errorMessage) {
                if (generation != refreshCount) {
                    return;
                }
                // On failure, observers receive an event carrying a null bean instead of a page.
                exceptionListLiveData.postValue(new ConsumableEvent<>(null));
                // roll back the page that failed to load
                if (pageIndex > 1) {
                    pageIndex--;
                } else {
                    pageIndex = 1;
                }
                ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
            }
        });

    }
}
