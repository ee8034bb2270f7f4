package com.tuya.smart.ipc.panel.api.cloud.bean;

/**
 * Deleting cloud records: the view confirms a range before the model deletes it.
 */
public class CloudDeleteStatus {
    public enum DeleteStatus {
        DELETE_TIME_RECHECK, DELETE_TIME_RANGE_ERROR, DELETE_TIME_SUCCESS, DELETE_TIME_ERROR
    }

    public interface IDeleteStatusListener {
        void onDeleteStatusCheck(DeleteStatus status, long startTime, long endTime, boolean isDeleteToday,
                                 boolean isBelongSelectDay, IDeleteCallback callback);
    }

    public interface IDeleteCallback {
        void onDelete(boolean isContinueDelete);
    }
}
