/*
 * Serves alert task data by passing each request to the property SDK's alert task or exception log
 * service and relaying the asynchronous answer to the caller's callback. Each method wraps the
 * caller's callback in an SDK callback that forwards both success and failure. On success, list
 * and exception detail results go through the one converter made in the constructor, while count
 * and handling results are forwarded as received. On failure, the SDK's error code and message
 * reach the caller unchanged.
 */
package com.tuya.property.alerttask.data;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.alerttask.domain.entity.AlertTaskDealStatus;
import com.tuya.property.alerttask.domain.entity.AlertTaskListBean;
import com.tuya.property.alerttask.domain.entity.ExceptionDetailBean;
import com.tuya.property.alerttask.domain.repository.IAlertTaskRepository;
import com.tuya.property.android.alerttask.bean.TuyaPropertyAlertTaskListBean;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDetailBean;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import unnamed.AlertTaskConverter;
import unnamed.AlertTaskProcessState;

public class AlertTaskRepository implements IAlertTaskRepository {

    /**
     * Built once in the constructor and shared by the list and detail callbacks, so it must exist
     * before any request is sent.
     */
    private AlertTaskConverter converter;

    public AlertTaskRepository() {
        converter = new AlertTaskConverter();
    }

    /**
     * 获取待处理告警任务数量
     * @param startTime 告警时间范围-起始时间
     */
    @Override
    public void getAlertCount(String startTime, final IPropertyResultCallback<Integer> callback) {
        // The unprocessed count from the SDK is handed to the caller as is, with no conversion.
        TuyaPropertySDK.getAlertTaskInstance().getUnprocessedNum(startTime, new ITuyaPropertyResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void getAlertTaskList2(String startTime, AlertTaskDealStatus dealStatus, int pageNum, int pageSize,  final IPropertyResultCallback<AlertTaskListBean> listener) {
        // Maps the domain status to the SDK's state, starting from Unprocessed, so any status
        // other than completed, null included, asks for unprocessed tasks; for example completed
        // becomes processed and pending stays Unprocessed.
        AlertTaskProcessState dealStatus1 = AlertTaskProcessState.Unprocessed;
        if (dealStatus == AlertTaskDealStatus.completed) {
            dealStatus1 = AlertTaskProcessState.processed;
        } else if (dealStatus == AlertTaskDealStatus.pending) {
            dealStatus1 = AlertTaskProcessState.Unprocessed;
        }

        // The paging values are passed to the SDK unchanged.
        TuyaPropertySDK.getAlertTaskInstance().getAlertTaskList(startTime, dealStatus1, pageNum,
                pageSize, new ITuyaPropertyResultCallback<TuyaPropertyAlertTaskListBean>() {
                    @Override
                    public void onSuccess(TuyaPropertyAlertTaskListBean result) {
                        // The SDK list bean is converted to the domain list bean before the
                        // listener sees it, so callers never handle SDK types.
                        listener.onSuccess(converter.convertAlertTaskList(result));
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        listener.onFailure(errorCode, errorMsg);
                    }
                });
    }

    /**
     * 处理告警任务
     * @param id 告警任务id
     * @param status 处理结果
     * @param handleMsg 处理备注留言
     */
    @Override
    public void dealAlertTask2(String id, String status, String handleMsg, final IPropertyResultCallback<Boolean> callback) {
        // The handling result the SDK reports is forwarded as the caller's Boolean result,
        // unchanged.
        TuyaPropertySDK.getAlertTaskInstance().dealAlertTask(id, status, handleMsg, new ITuyaPropertyResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }

    /**
     * 异常任务详情
     * @param startTime 告警时间范围
     * @param id        异常任务id
     */
    @Override
    public void getExceptionDetail(String startTime, String id, final IPropertyResultCallback<ExceptionDetailBean> callback) {
        // Details come from the exception log service rather than the alert task service, keyed by
        // both the time range and the id.
        TuyaPropertySDK.getEbaExceptionLogInstance().getExceptionLogDetail(startTime, id, new ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionDetailBean>() {
            @Override
            public void onSuccess(TuyaPropertyEBAExceptionDetailBean result) {
                // Converted to the domain detail bean with the same shared converter used for task
                // lists.
                callback.onSuccess(converter.convertExceptionDetail(result));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                callback.onFailure(errorCode, errorMsg);
            }
        });
    }
}
