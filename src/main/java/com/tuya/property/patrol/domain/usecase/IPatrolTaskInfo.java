package com.tuya.property.patrol.domain.usecase;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;

import unnamed.PatrolTaskKey;

/**
 * Loads the overview of one patrol task (key = community id, value = task id).
 */
public interface IPatrolTaskInfo {
    void queryTaskInfo(PatrolTaskKey params, IPropertyPatrolResultCallback<BasePatrolTask> callback);
}
