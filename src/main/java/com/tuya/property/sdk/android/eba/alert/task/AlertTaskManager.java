/*
 * Implements the alert-task interface by forwarding each call to one AlertTaskBusiness and
 * converting its Business.ResultListener callbacks into the caller's result callback. On failure,
 * only the response's error code and message reach the caller; the partial result and the extra
 * string are dropped. On success, only the parsed value is passed on. getInstance returns a shared
 * instance, but the public constructor still lets callers create more, each with its own
 * AlertTaskBusiness.
 */
package com.tuya.property.sdk.android.eba.alert.task;

import com.tuya.property.android.alerttask.api.ITuyaPropertyAlertTask;
import com.tuya.property.android.alerttask.bean.TuyaPropertyAlertTaskListBean;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import unnamed.AlertTaskProcessState;

public class AlertTaskManager implements ITuyaPropertyAlertTask {

    /**
     * Set once in the constructor, so each manager sends its requests through its own
     * AlertTaskBusiness.
     */
    private AlertTaskBusiness api;

    public static AlertTaskManager getInstance(){
        return AlertTaskManager.SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder only on the first getInstance call. Class initialization
     * runs once, so concurrent callers get the same instance.
     */
    private static class SingletonHolder {
        public static final AlertTaskManager INSTANCE = new AlertTaskManager();
    }

    public AlertTaskManager() {
        api = new AlertTaskBusiness();
    }

    @Override
    public void getAlertTaskList(String blockId, AlertTaskProcessState alertTaskStatus, int startPage, int pageSize, final ITuyaPropertyResultCallback<TuyaPropertyAlertTaskListBean> callback) {
        // alertTaskStatus must be non-null. Its getValue() int is what goes to the server as the
        // deal status.
        int status = alertTaskStatus.getValue();
        api.queryAlertTaskPage(blockId, status, startPage, pageSize, new Business.ResultListener<TuyaPropertyAlertTaskListBean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, TuyaPropertyAlertTaskListBean alertTaskListBean, String s) {
                // The status code is not checked here, so every failure maps the same way: the
                // response's error code and message go to the caller's onFailure.
                callback.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, TuyaPropertyAlertTaskListBean alertTaskListBean, String s) {
                callback.onSuccess(alertTaskListBean);
            }
        });
    }

    @Override
    public void dealAlertTask(String blockId, String alertTaskId, String remark, final ITuyaPropertyResultCallback<Boolean> callback) {
        api.dealAlertTask(blockId, alertTaskId, remark, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                callback.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Boolean aBoolean, String s) {
                // The Boolean parsed from the response is forwarded unchanged, so the caller must
                // inspect its value as well as the success path itself.
                callback.onSuccess(aBoolean);
            }
        });
    }

    @Override
    public void getUnprocessedNum(String blockId, ITuyaPropertyResultCallback<Integer> callback) {
        // Unlike the other two methods, this one does not declare callback final. It still
        // compiles because the anonymous listener only reads it, which makes it effectively final.
        api.getUnprocessedNum(blockId, new Business.ResultListener<Integer>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Integer integer, String s) {
                callback.onFailure(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Integer integer, String s) {
                callback.onSuccess(integer);
            }
        });
    }
}
