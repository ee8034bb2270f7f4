/*
 * Callback-based queries for video patrols. Each answer reaches IPropertyPatrolResultCallback as
 * either the typed result or an error code and message. Details come back as the base PatrolDetail
 * and tasks as VideoPatrolTask.
 */
package com.tuya.property.patrol.domain.repository;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.PatrolDetail;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.PatrolTaskKey;
import unnamed.NameHolder;
import unnamed.PatrolQuery;
import unnamed.TextPair;

public interface IVideoPatrolRepository {
    /**
     * On success the count arrives as a boxed Integer, following the callback's type.
     */
    void queryWaitExecuteNum(NameHolder nameHolder, IPropertyPatrolResultCallback<Integer> resultCallback);

    void queryDetailList(DeviceListRequest deviceListRequest, IPropertyPatrolResultCallback<List<PatrolDetail>> resultCallback);

    void queryTaskOverview(PatrolTaskKey keyValue, IPropertyPatrolResultCallback<VideoPatrolTask> resultCallback);

    void queryTaskExecute(TextPair textPair, IPropertyPatrolResultCallback<PatrolDetail> resultCallback);

    /**
     * Paged like the picture version, with the data list, total and has-more flag in one
     * PatrolResponse.
     */
    void queryTaskList(PatrolQuery query, IPropertyPatrolResultCallback<PatrolResponse<ArrayList<VideoPatrolTask>>> resultCallback);
}
