/*
 * Builds and sends three asynchronous alert-task requests for one block: a page of tasks filtered
 * by deal status, a request to mark one task as dealt with a remark, and a count of unprocessed
 * tasks. Each method names an API and version, attaches its arguments as post data, and passes the
 * expected result type and the listener to the inherited asyncRequest. Results come back only
 * through that listener.
 */
package com.tuya.property.sdk.android.eba.alert.task;

import com.tuya.property.android.alerttask.bean.TuyaPropertyAlertTaskListBean;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

public class AlertTaskBusiness extends Business {

    /**
     * 查询告警任务列表
     *
     * @param block       小区id
     * @param taskStatus  状态
     * @param resultListener 结果回调
     */
    public void queryAlertTaskPage(String block, int taskStatus, int pageNo, int pageSize, ResultListener<TuyaPropertyAlertTaskListBean> resultListener) {
        // The caller's taskStatus int is sent under the key "dealStatus". The page number and page
        // size are sent unchanged, with no range checks.
        TuyaApiParams urlParams = new ApiParams("tuya.industry.community.keeper.app.alertTask.page", "1.0");
        urlParams.putPostData("blockId", block);
        urlParams.putPostData("dealStatus", taskStatus);
        urlParams.putPostData("pageNo", pageNo);
        urlParams.putPostData("pageSize", pageSize);

        asyncRequest(urlParams, TuyaPropertyAlertTaskListBean.class, resultListener);
    }

    /**
     * 处理任务
     */
    public void dealAlertTask(String blockId, String alertTaskId, String remark, ResultListener<Boolean> resultListener) {
        TuyaApiParams urlParams = new ApiParams("tuya.industry.community.keeper.app.alertTask.deal", "1.0");
        urlParams.putPostData("blockId", blockId);
        // The task id is sent under the key "alertRecordId", and the remark is sent as
        // "dealContent".
        urlParams.putPostData("alertRecordId", alertTaskId);
        urlParams.putPostData("dealContent", remark);


        // Boolean.class tells asyncRequest what type to parse the response body into before
        // handing it to the listener.
        asyncRequest(urlParams, Boolean.class, resultListener);
    }

    /**
     * 获取当前未处理的告警任务数量
     */
    public void getUnprocessedNum(String blockId,
                                  ResultListener<Integer> resultListener) {
        TuyaApiParams urlParams = new ApiParams("tuya.industry.community.keeper.app.alertTask.unprocessedNum", "1.0");
        urlParams.putPostData("blockId", blockId);

        asyncRequest(urlParams, Integer.class, resultListener);
    }

}
