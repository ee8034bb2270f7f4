/*
 * Answers the picture-patrol screens' read queries through IPicturePatrolRepository, turning each
 * repository PicturePatrolDetail into a PicturePatrolItem point with toItem. The three execute
 * overloads are chosen by request type. The pending count and the task page go straight through to
 * the repository; the point list is mapped before success is reported. The interface methods wrap
 * the caller's callback and reuse these paths: getPatrolPointList runs through
 * execute(DeviceListRequest), and getPatrolPointInfo uses the same toItem. Failures pass on with
 * code and message untouched, and the repository is the only state.
 */
package com.tuya.property.patrol.domain.usecase;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.PatrolTaskItem;
import com.tuya.property.patrol.domain.data.PicturePatrolDetail;
import com.tuya.property.patrol.domain.data.PicturePatrolItem;
import com.tuya.property.patrol.domain.data.PicturePatrolTask;
import com.tuya.property.patrol.domain.repository.IPicturePatrolRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.PatrolTaskKey;
import unnamed.NameHolder;
import unnamed.PatrolQuery;
import unnamed.TextPair;

/**
 * Picture patrol: pending count, task pages, task overview and the pictures (points) of a task.
 */
public class PatrolTaskInfoUseCase implements IPatrolTaskInfo, IPatrolTaskPointInfo {
    /**
     * Set once by the constructor and used by every query; nothing here checks it for null, so a
     * null repository only shows up when a method is called.
     */
    private final IPicturePatrolRepository repository;

    public PatrolTaskInfoUseCase(IPicturePatrolRepository repository) {
        this.repository = repository;
    }

    public void execute(NameHolder community, IPropertyPatrolResultCallback<Integer> callback) {
        repository.queryWaitExecuteNum(community, callback);
    }

    public void execute(PatrolQuery query, IPropertyPatrolResultCallback<PatrolResponse<ArrayList<PicturePatrolTask>>> callback) {
        repository.queryTaskList(query, callback);
    }

    public void execute(DeviceListRequest request, final IPropertyPatrolResultCallback<List<PicturePatrolItem>> callback) {
        repository.queryDetailList(request, new IPropertyPatrolResultCallback<List<PicturePatrolDetail>>() {
            @Override
            public void onSuccess(List<PicturePatrolDetail> result) {
                // Created before the null check so a null list from the repository still yields a
                // non-null, empty list; three details in give three items out, in the same order.
                List<PicturePatrolItem> items = new ArrayList<>();
                if (result != null) {
                    for (PicturePatrolDetail detail : result) {
                        items.add(toItem(detail));
                    }
                }
                callback.onSuccess(items);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * The adapter is needed because generic callbacks are invariant: a callback for BasePatrolTask
     * cannot be passed where one for PicturePatrolTask is expected, though the task itself is a
     * BasePatrolTask and is handed on as is, null included.
     */
    @Override
    public void queryTaskInfo(PatrolTaskKey params, final IPropertyPatrolResultCallback<BasePatrolTask> callback) {
        repository.queryTaskOverview(params, new IPropertyPatrolResultCallback<PicturePatrolTask>() {
            @Override
            public void onSuccess(PicturePatrolTask result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void getPatrolPointList(DeviceListRequest request, final IPropertyPatrolResultCallback<List<PatrolTaskItem>> callback) {
        execute(request, new IPropertyPatrolResultCallback<List<PicturePatrolItem>>() {
            @Override
            public void onSuccess(List<PicturePatrolItem> result) {
                // The copy widens the element type from PicturePatrolItem to PatrolTaskItem; the
                // list from execute above is not null, since its success path builds a new list
                // even for a null result.
                callback.onSuccess(new ArrayList<PatrolTaskItem>(result));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void getPatrolPointInfo(TextPair request, final IPropertyPatrolResultCallback<PatrolTaskItem> callback) {
        repository.queryTaskExecute(request, new IPropertyPatrolResultCallback<PicturePatrolDetail>() {
            @Override
            public void onSuccess(PicturePatrolDetail result) {
                // toItem reads fields of its argument, so a null detail is passed on as a null
                // point instead of being mapped.
                callback.onSuccess(result == null ? null : toItem(result));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    private static PicturePatrolItem toItem(PicturePatrolDetail detail) {
        PicturePatrolItem item = new PicturePatrolItem();
        item.setPointId(detail.getReportDetailId());
        item.setPointName(detail.getPictureName());
        item.setDeviceId(detail.getDeviceId());
        item.setDeviceName(detail.getDeviceName());
        item.setLocation(detail.getInstallLocation());
        item.setStatus(detail.getReportResult());
        item.setAbnormalInput(detail.getRemark());
        item.setEventList(detail.getEventList());
        // Values are copied without conversion, so whatever unit subTime and taskExecuteDuration
        // carry reaches these setters unchanged.
        item.setCountdownSeconds(detail.getSubTime());
        item.setElapsedMillis(detail.getTaskExecuteDuration());
        item.setPictureUrl(detail.getPictureUrl());
        return item;
    }
}
