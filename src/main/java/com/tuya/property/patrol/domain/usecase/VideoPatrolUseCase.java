/*
 * Does for video patrols what the picture-patrol use case does: the same queries go to
 * IVideoPatrolRepository, and repository PatrolDetail records become CameraPatrolItem points
 * through toItem. The overloaded execute methods pick the query by request type. The point list is
 * mapped before success is reported, while the count and the task page go through unchanged.
 * getPatrolPointList reuses execute(DeviceListRequest), and getPatrolPointInfo maps a single
 * detail with the same toItem, so both ways of reading a point agree. Errors pass through with
 * code and message unchanged.
 */
package com.tuya.property.patrol.domain.usecase;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.data.CameraPatrolItem;
import com.tuya.property.patrol.domain.data.PatrolDetail;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.PatrolTaskItem;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;
import com.tuya.property.patrol.domain.repository.IVideoPatrolRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.PatrolTaskKey;
import unnamed.NameHolder;
import unnamed.PatrolQuery;
import unnamed.TextPair;

/**
 * Video patrol: pending count, task pages, task overview and the cameras (points) of a task.
 */
public class VideoPatrolUseCase implements IPatrolTaskInfo, IPatrolTaskPointInfo {
    private final IVideoPatrolRepository repository;

    public VideoPatrolUseCase(IVideoPatrolRepository repository) {
        this.repository = repository;
    }

    public void execute(NameHolder community, IPropertyPatrolResultCallback<Integer> callback) {
        repository.queryWaitExecuteNum(community, callback);
    }

    public void execute(PatrolQuery query, IPropertyPatrolResultCallback<PatrolResponse<ArrayList<VideoPatrolTask>>> callback) {
        repository.queryTaskList(query, callback);
    }

    public void execute(DeviceListRequest request, final IPropertyPatrolResultCallback<List<CameraPatrolItem>> callback) {
        repository.queryDetailList(request, new IPropertyPatrolResultCallback<List<PatrolDetail>>() {
            @Override
            public void onSuccess(List<PatrolDetail> result) {
                // Built before the null check so a null repository list arrives as an empty list;
                // two details in give two CameraPatrolItems out, in order.
                List<CameraPatrolItem> items = new ArrayList<>();
                if (result != null) {
                    for (PatrolDetail detail : result) {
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

    @Override
    public void queryTaskInfo(PatrolTaskKey params, final IPropertyPatrolResultCallback<BasePatrolTask> callback) {
        // Wrapped instead of passed on because IPropertyPatrolResultCallback<BasePatrolTask> is
        // not an IPropertyPatrolResultCallback<VideoPatrolTask>; the VideoPatrolTask, null or not,
        // is handed on as its BasePatrolTask supertype.
        repository.queryTaskOverview(params, new IPropertyPatrolResultCallback<VideoPatrolTask>() {
            @Override
            public void onSuccess(VideoPatrolTask result) {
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
        execute(request, new IPropertyPatrolResultCallback<List<CameraPatrolItem>>() {
            @Override
            public void onSuccess(List<CameraPatrolItem> result) {
                // Copying into a new ArrayList is what turns List<CameraPatrolItem> into
                // List<PatrolTaskItem>; the list is not null, since the success path of execute
                // above builds one even for a null result.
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
        repository.queryTaskExecute(request, new IPropertyPatrolResultCallback<PatrolDetail>() {
            @Override
            public void onSuccess(PatrolDetail result) {
                // Null is passed on as is because toItem dereferences its argument.
                callback.onSuccess(result == null ? null : toItem(result));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    private static CameraPatrolItem toItem(PatrolDetail detail) {
        CameraPatrolItem item = new CameraPatrolItem();
        item.setPointId(detail.getReportDetailId());
        // Unlike the picture variant, the point is named after the device, so pointName and
        // deviceName carry the same value.
        item.setPointName(detail.getDeviceName());
        item.setDeviceId(detail.getDeviceId());
        // monitorDeviceId goes into channelId, apart from deviceId, and checkList becomes the
        // tips; this variant sets no picture URL.
        item.setChannelId(detail.getMonitorDeviceId());
        item.setDeviceName(detail.getDeviceName());
        item.setLocation(detail.getInstallLocation());
        item.setStatus(detail.getReportResult());
        item.setAbnormalInput(detail.getRemark());
        item.setEventList(detail.getEventList());
        item.setCountdownSeconds(detail.getSubTime());
        item.setElapsedMillis(detail.getTaskExecuteDuration());
        item.setTips(detail.getCheckList());
        return item;
    }
}
