/*
 * Callback-based queries for picture patrols. Each method takes a request object and answers
 * through IPropertyPatrolResultCallback, with success carrying the typed result and failure
 * carrying an error code and message. The methods mirror IVideoPatrolRepository but are typed to
 * picture tasks and details.
 */
package com.tuya.property.patrol.domain.repository;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.PicturePatrolDetail;
import com.tuya.property.patrol.domain.data.PicturePatrolTask;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.PatrolTaskKey;
import unnamed.NameHolder;
import unnamed.PatrolQuery;
import unnamed.TextPair;

public interface IPicturePatrolRepository {
    void queryWaitExecuteNum(NameHolder nameHolder, IPropertyPatrolResultCallback<Integer> resultCallback);

    void queryDetailList(DeviceListRequest deviceListRequest, IPropertyPatrolResultCallback<List<PicturePatrolDetail>> resultCallback);

    /**
     * Returns one page of tasks, wrapped with the total and the has-more flag.
     */
    void queryTaskList(PatrolQuery patrolQuery, IPropertyPatrolResultCallback<PatrolResponse<ArrayList<PicturePatrolTask>>> resultCallback);

    void queryTaskExecute(TextPair textPair, IPropertyPatrolResultCallback<PicturePatrolDetail> resultCallback);

    void queryTaskOverview(PatrolTaskKey keyValue, IPropertyPatrolResultCallback<PicturePatrolTask> resultCallback);
}
