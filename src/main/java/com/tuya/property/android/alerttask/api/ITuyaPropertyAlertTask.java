/*
 * Declares the alert-task operations for one block: a paged task list filtered by processing
 * state, handling one task with a remark, and a count of unprocessed tasks. Every method returns
 * void, so results come back only through the ITuyaPropertyResultCallback each one takes.
 */
package com.tuya.property.android.alerttask.api;

import com.tuya.property.android.alerttask.bean.TuyaPropertyAlertTaskListBean;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;

import unnamed.AlertTaskProcessState;

public interface ITuyaPropertyAlertTask {
    void getAlertTaskList(String blockId, AlertTaskProcessState dealStatus, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyAlertTaskListBean> callback);

    void dealAlertTask(String blockId, String alertTaskId, String remark, ITuyaPropertyResultCallback<Boolean> callback);

    void getUnprocessedNum(String blockId, ITuyaPropertyResultCallback<Integer> callback);
}
