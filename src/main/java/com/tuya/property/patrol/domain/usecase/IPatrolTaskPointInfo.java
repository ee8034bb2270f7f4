package com.tuya.property.patrol.domain.usecase;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.PatrolTaskItem;

import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.TextPair;

/**
 * Loads the points of a patrol task and one point's current state (title = community id,
 * summary = point id).
 */
public interface IPatrolTaskPointInfo {
    void getPatrolPointList(DeviceListRequest request, IPropertyPatrolResultCallback<List<PatrolTaskItem>> callback);

    void getPatrolPointInfo(TextPair request, IPropertyPatrolResultCallback<PatrolTaskItem> callback);
}
