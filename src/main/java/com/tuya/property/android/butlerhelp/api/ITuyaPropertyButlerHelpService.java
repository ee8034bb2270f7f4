/*
 * Declares the butler-help operations, each scoped by community: a pending-task count, one help
 * request's detail, an owner's pending tasks, a paged task list filtered by a type string, and
 * handling one help request with an operator id and a params string. Every method returns void and
 * delivers its result only through the ITuyaPropertyResultCallback it takes.
 */
package com.tuya.property.android.butlerhelp.api;

import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpListBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;

public interface ITuyaPropertyButlerHelpService {
    void fetchPendingTaskCount(String communityId, String projectId, ITuyaPropertyResultCallback<Integer> resultCallback);

    void fetchHelpDetail(String communityId, String helpId, ITuyaPropertyResultCallback<TuyaPropertyButlerHelpDetailBean> resultCallback);

    void fetchOwnerPendingTask(String communityId, String projectId, ITuyaPropertyResultCallback<TuyaPropertyButlerHelpTaskListBean> resultCallback);

    void fetchTaskList(String communityId, String projectId, String type, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyButlerHelpListBean> resultCallback);

    void handleButlerHelp(String communityId, String helpId, String operatorId, String params, ITuyaPropertyResultCallback<Boolean> resultCallback);
}
