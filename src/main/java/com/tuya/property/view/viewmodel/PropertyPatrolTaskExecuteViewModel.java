/*
 * Runs a patrol task one point at a time. readArguments takes the task type, community id and task
 * id from the intent, loads the point list, and starts at the first point still pending. Each
 * loaded point is turned into a page state and a point view; video points also load their device
 * config. A per-point countdown keeps submit disabled while one elapsed timer runs for the whole
 * task. onSubmit either sends the point result or just moves on, and moving past the last point
 * finishes the task. The async callbacks share the index, the current and saved statuses, the
 * pending description and both timers.
 */
package com.tuya.property.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyDeviceConfig;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolCallback;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.data.EventData;
import com.tuya.property.patrol.domain.data.PatrolEventItem;
import com.tuya.property.patrol.domain.data.PatrolTaskItem;
import com.tuya.property.patrol.domain.usecase.IPatrolTaskPointInfo;
import com.tuya.property.patrol.domain.usecase.PatrolTaskInfoUseCase;
import com.tuya.property.patrol.domain.usecase.PatrolUseCase;
import com.tuya.property.patrol.domain.usecase.VideoPatrolUseCase;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import com.tuya.property.view.activity.PropertyEventReportActivity;
import com.tuya.property.view.model.PatrolTaskPointInfo;
import com.tuya.property.view.model.PatrolTaskDetail;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.community.choose_pic.bean.PreviewFileBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.DeviceStatus;
import unnamed.FinishTaskRequest;
import unnamed.MediaKind;
import unnamed.NavigationBuilder;
import unnamed.PatrolRepository;
import unnamed.PatrolTaskMapper;
import unnamed.PicturePatrolRepositoryImpl;
import unnamed.Router;
import unnamed.SubmitRequest;
import unnamed.TaskType;
import unnamed.TextPair;
import unnamed.VideoPatrolRepositoryImpl;

/**
 * Each public LiveData field is a read-only view of a private MutableLiveData that only this class
 * posts to. Posting uses postValue, so callbacks may arrive on any thread.
 */
public class PropertyPatrolTaskExecuteViewModel extends CommunityBaseViewModel {
    // 巡检步骤数据转换
    private PatrolTaskMapper dataRequest = new PatrolTaskMapper();

    /**
     * Picks the video or picture use case and decides whether device config is loaded; while it is
     * null, no list or point request is made.
     */
    private TaskType patrolTaskType;
    private String communityId;
    private String taskId;
    private String taskName;

    // API
    private PatrolUseCase patrolUseCase;
    private IPatrolTaskPointInfo taskPointInfo;
    private ITuyaPropertyDeviceConfig deviceConfig;

    /**
     * Set only by onTasksLoaded. onSubmit, refreshCurrentPoint, moveToNext and moveToPrevious
     * index into it, so they need the list loaded first.
     */
    private List<PatrolTaskItem> tasks; // 全部点位
    private PatrolTaskItem currentTask; // 当前点位
    private int currentIndex; // 当前点位 index

    /**
     * The status the user chose on screen; moveToNext puts it back to PENDING through resetStatus.
     * savedStatus instead holds the status stored for the loaded point.
     */
    private DeviceStatus currentStatus = DeviceStatus.PENDING; // 当前点位状态
    /**
     * Set when leaving for the event report page and shown again as the abnormal note when a point
     * loads; resetStatus clears it before moving forward.
     */
    private String pendingDescription; // 描述信息
    // 上次巡检保存的异常描述
    private String lastAbnormalInput;
    private DeviceStatus savedStatus = DeviceStatus.PENDING; // 上次巡检保存的点位状态

    // 点位 device view
    private MutableLiveData<PatrolTaskPointInfo> taskInfoLiveData = new MutableLiveData<>();
    public LiveData<PatrolTaskPointInfo> taskInfo = taskInfoLiveData;

    // 巡检详情 page status
    private MutableLiveData<PatrolTaskDetail> pageStateLiveData = new MutableLiveData<>();
    public LiveData<PatrolTaskDetail> pageState = pageStateLiveData;

    // 提交按钮是否可用
    private final MutableLiveData<Boolean> submitEnabledLiveData = new MutableLiveData<>();
    public LiveData<Boolean> submitEnabled = submitEnabledLiveData;

    // 总点位计时
    private final MutableLiveData<String> timerTextLiveData = new MutableLiveData<>();
    public LiveData<String> timerText = timerTextLiveData;

    private final MutableLiveData<String> countdownTextLiveData = new MutableLiveData<>();
    public LiveData<String> countdownText = countdownTextLiveData;

    // 点位倒计时是否结束
    private boolean countdownFinished = false;
    private CountDownTimer countdownTimer = null;
    // 任务总计时
    private CountDownTimer elapsedTimer = null;

    // 设置当前点的状态
    public void setStatus(DeviceStatus status) {
        currentStatus = status;
        // The user's choice can change whether submit is allowed, so the button state is
        // recomputed at once.
        refreshSubmitEnabled();
    }

    public void onSubmit(String abnormalDescription) {
        // && binds tighter than ||. The result is submitted when the user chose a non-pending
        // status that differs from the saved one, or when the saved status is ABNORMAL and the
        // note text changed. For example, saved NORMAL and chosen NORMAL just moves on. When
        // savedStatus is ABNORMAL, equals is called on abnormalDescription, so it must not be null
        // then.
        if (currentStatus != DeviceStatus.PENDING && currentStatus != savedStatus
                || savedStatus == DeviceStatus.ABNORMAL && !abnormalDescription.equals(lastAbnormalInput)) {
            // 状态有变动 或 异常原因有变动 才提交，否则进入下一个点
            submitResult(currentStatus, abnormalDescription);
        } else {
            moveToNext();
        }
    }

    private void submitResult(DeviceStatus status, String description) {
        // 异常状态必须填写描述
        if (status == DeviceStatus.ABNORMAL && TextUtils.isEmpty(description)) {
            showToastView(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_unnormal_placeholder));
            return;
        }
        // Created lazily and shared with finishTask, so whichever runs first builds it.
        if (patrolUseCase == null) {
            patrolUseCase = new PatrolUseCase(new PatrolRepository());
        }

        SubmitRequest request = new SubmitRequest();
        request.setCommunityId(communityId);
        request.setStatus(status);
        request.setDescription(description);
        // The point id comes from the list at currentIndex, which loadPointInfo updates only on a
        // successful load.
        request.setPointId(tasks.get(currentIndex).getPointId());
        request.setTaskType(patrolTaskType);

        // The loading view stays until the callback runs; on failure the user stays on the same
        // point with the error shown.
        showLoadingView(true);
        patrolUseCase.submit(request, new IPropertyPatrolCallback() {
            @Override
            public void onSuccess() {
                showLoadingView(false);
                moveToNext();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                showLoadingView(false);
                showToastView(errorMessage);
            }
        });
    }

    // 视频巡检单次进入下一个点位加载
    private void loadPointInfo(int targetPos, String pointId, String taskId) {
        // Without both ids and a task type, the loading view is cleared and no request is made.
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(pointId) || patrolTaskType == null) {
            String message = "[getPatrolPointInfo] " + "communityId=" + taskId
                    + " reportId=" + pointId
                    + " patrolTaskType=" + patrolTaskType;
            showLoadingView(false);
            return;
        }

        // Same lazy choice as in loadPatrolTasks; whichever method runs first creates the instance
        // used by both.
        if (taskPointInfo == null) {
            taskPointInfo = patrolTaskType == TaskType.VIDEO ?
                    new VideoPatrolUseCase(new VideoPatrolRepositoryImpl()) :
                    // 视频时使用 video use case
                    new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl());
        }

        // The request carries the task id as title and the point id as summary.
        TextPair textPair = new TextPair();
        textPair.setTitle(taskId);
        textPair.setSummary(pointId);
        showLoadingView(true);
        taskPointInfo.getPatrolPointInfo(textPair, new IPropertyPatrolResultCallback() {
            @Override
            public void onSuccess(Object item) {
                showLoadingView(false);
                // The index moves only here, so a failed load leaves the previous point as
                // current.
                currentIndex = targetPos;
                currentTask = (PatrolTaskItem) item;
                // 保存任务执行前的巡检状态
                savedStatus = currentTask.getStatus();
                lastAbnormalInput = currentTask.getAbnormalInput();

                PatrolTaskDetail detail = dataRequest.toStepInfo(currentIndex, tasks.size(), currentTask);

                // 恢复当前任务设备状态
                if (currentStatus != null && currentStatus != DeviceStatus.PENDING) {
                    detail.setCheckStatus(currentStatus);
                }

                // 恢复事件上报页面填写的描述
                if (!TextUtils.isEmpty(pendingDescription)) {
                    detail.setAbnormalNote(pendingDescription);
                }
                pageStateLiveData.postValue(detail);

                onPointLoaded((PatrolTaskItem) item); // 加载点位数据后修改数据供页面展示

                // Cancels the previous point's countdown so only one is ticking.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // Only a pending point whose countdown has not yet finished gets one. For example,
                // 30 seconds gives 30000 ms with a tick each second; 1000L makes the
                // multiplication a long.
                if (currentTask.getStatus() == DeviceStatus.PENDING && !countdownFinished) {
                    // 开启该设备倒计时
                    countdownTimer = new CooldownTimer(currentTask.getCountdownSeconds() * 1000L, 1000);
                    countdownTimer.start();
                } else {
                    // 点位已巡检或倒计时已结束时启用提交按钮
                    submitEnabledLiveData.postValue(true);
                }

                // 总计时只启动一次
                if (elapsedTimer == null) {
                    elapsedTimer = new ElapsedTimer(currentTask.getElapsedMillis(), DateUtils.SECOND_IN_MILLIS);
                    elapsedTimer.start();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                showLoadingView(false);
                showToastView(errorMessage);
            }
        });
    }

    /**
     * Clearing the flag here makes the next point loaded get a fresh countdown.
     */
    private void stopCountdown() {
        countdownFinished = false;
        if (countdownTimer != null) {
            // 计时结束后重置状态
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    // 重新请求当前点位数据
    public void refreshCurrentPoint() {
        // Reloads the point at the current index, keeping currentStatus and pendingDescription, so
        // a choice made before leaving the page is restored.
        loadPointInfo(currentIndex, tasks.get(currentIndex).getPointId(), communityId);
    }

    /**
     * As a CountDownTimer, it receives the time remaining on each tick and shows it as hh:mm:ss,
     * ending at 00:00:00.
     */
    private class ElapsedTimer extends CountDownTimer {

        public ElapsedTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millis) {
            timerTextLiveData.postValue(formatTime(millis));
        }

        @Override
        public void onFinish() {
            timerTextLiveData.postValue("00:00:00");
        }
    }

    /**
     * Each tick disables submit and adds whole seconds left to the button text; for example, 5400
     * ms shows the text followed by "(5s)". The text is updated only after a page state has been
     * posted.
     */
    private class CooldownTimer extends CountDownTimer {
        public CooldownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, submit depends only on the statuses in
            // refreshSubmitEnabled.
            countdownFinished = true;
            refreshSubmitEnabled(); // 倒计时完毕后如果用户已设过值则启用按钮
            if (pageStateLiveData.getValue() != null) {
                countdownTextLiveData.postValue((pageStateLiveData.getValue()).getButtonNextText());
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            submitEnabledLiveData.postValue(false);
            if (pageStateLiveData.getValue() != null) {
                countdownTextLiveData.postValue(pageStateLiveData.getValue().getButtonNextText() + "(" + millisUntilFinished / 1000 + "s)");
            }
        }
    }

    public PropertyPatrolTaskExecuteViewModel(Application application) {
        super(application);
    }

    /**
     * When both a type and a parcelable task are present, the task's id replaces the
     * patrol_task_id extra. The list load is attempted even with no intent; its own guard then
     * returns.
     */
    public void readArguments(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                patrolTaskType = (TaskType) bundle.getSerializable("patrol_task_type");
                BasePatrolTask task = bundle.getParcelable("patrol_task");
                communityId = bundle.getString("community_id");
                taskId = bundle.getString("patrol_task_id");
                taskName = bundle.getString("patrol_task_name");
                if (patrolTaskType != null && task != null) {
                    taskId = task.getPatrolTaskId();
                }
            }
        }

        loadPatrolTasks();
    }

    private void loadPatrolTasks() {
        // Returns silently, with no loading view and no toast, when any key value is missing.
        if (TextUtils.isEmpty(communityId) || TextUtils.isEmpty(taskId) || patrolTaskType == null) {
            return;
        }

        if (taskPointInfo == null) {
            taskPointInfo = patrolTaskType == TaskType.VIDEO ?
                    new VideoPatrolUseCase(new VideoPatrolRepositoryImpl()) :
                    // 视频时使用 video use case
                    new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl());
        }

        DeviceListRequest deviceListRequest = new DeviceListRequest();
        deviceListRequest.setCommunityId(communityId);
        deviceListRequest.setTaskId(taskId);

        showLoadingView(true);
        taskPointInfo.getPatrolPointList(deviceListRequest, new IPropertyPatrolResultCallback<List<PatrolTaskItem>>() {
            @Override
            public void onSuccess(List<PatrolTaskItem> tasks) {
                onTasksLoaded(tasks);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                showLoadingView(false);
                showToastView(errorMessage);
            }
        });
    }

    /**
     * An empty or null list ends loading with nothing shown. The scan picks the first non-null
     * point that is still PENDING: statuses [done, done, PENDING] give index 2. If none is
     * pending, it starts at 0.
     */
    private void onTasksLoaded(List<PatrolTaskItem> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            showLoadingView(false);
            return;
        }

        this.tasks = tasks;
        currentIndex = 0;
        for (int i = 0; i < tasks.size(); i++) {
            PatrolTaskItem taskItem = tasks.get(i);
            // 跳过已完成的点位（如果该点已经提交过了）
            if (taskItem != null && taskItem.getStatus() == DeviceStatus.PENDING) {
                currentIndex = i;
                break;
            }
        }
        loadPointInfo(currentIndex, tasks.get(currentIndex).getPointId(), communityId);
    }

    private void onPointLoaded(PatrolTaskItem item) {
        // The model is posted at once so the view updates before any device config loads.
        PatrolTaskPointInfo model = dataRequest.toPatrolItem(patrolTaskType, item);
        model.setCommunityId(communityId);

        taskInfoLiveData.postValue(model);

        // 视频点位需加载设备配置后再刷新
        if (patrolTaskType == TaskType.VIDEO) {
            // The SDK config instance is cached; if it comes back null, the model is only posted
            // once and no config is loaded.
            if (deviceConfig == null) {
                deviceConfig = TuyaPropertySDK.getDeviceConfigInstance();
            }
            if (deviceConfig != null) {
                deviceConfig.loadDeviceConfig(communityId, model.getDeviceId(), model.getChannelId(), new ISuccessFailureCallback() {
                    @Override
                    public void onSuccess() {
                        // Posts the same model again so the view refreshes once the device config
                        // is ready.
                        taskInfoLiveData.postValue(model);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showToastView(errorMsg);
                    }
                });
            }
        } else {
            // 图片拿到图片地址后刷新页面
            taskInfoLiveData.postValue(model);
        }
    }

    private void moveToNext() {
        // From the last index the whole task is finished instead of loading another point.
        if (currentIndex == tasks.size() - 1) {
            finishTask();
        } else {
            PatrolTaskItem nextTask = tasks.get(currentIndex + 1);
            if (nextTask == null) {
                return;
            }
            // The countdown flag and the user's status and description are cleared before the next
            // point loads; the index itself moves in loadPointInfo's success callback.
            stopCountdown();
            resetStatus();
            loadPointInfo(currentIndex + 1, nextTask.getPointId(), communityId);
        }
    }

    private void refreshSubmitEnabled() {
        // 可以提交条件 1.保存状态不为待巡检-用户已巡检该点 2.当前为非待巡检状态且已完成倒计时
        submitEnabledLiveData.postValue(savedStatus != DeviceStatus.PENDING
                || (currentStatus != DeviceStatus.PENDING && countdownFinished));
    }

    private void finishTask() {
        if (patrolUseCase == null) {
            patrolUseCase = new PatrolUseCase(new PatrolRepository());
        }

        FinishTaskRequest request = new FinishTaskRequest();
        request.setCommunityId(communityId);
        request.setTaskId(taskId);
        // The request sends type 2 as given, together with the community id and task id.
        request.setType(2);

        showLoadingView(true);
        patrolUseCase.finish(request, new IPropertyPatrolCallback() {
            @Override
            public void onSuccess() {
                showLoadingView(false);
                showSuccessView(MicroContext.getContext().getString(PatrolStrings.ty_property_task_finish));
                // On success it shows the finish message, posts single event 1001 and sends an
                // empty string on "list-channel".
                postSingleEvent(1001);
                TuyaLiveBus.with("list-channel", String.class).send("");
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                showLoadingView(false);
                showToastView(errorMessage);
            }
        });
    }

    private void resetStatus() {
        currentStatus = DeviceStatus.PENDING;
        pendingDescription = null;
    }

    // 跳转事件上报页，description 保存下来用于后面设置默认值
    public void goToEventReport(Activity activity, String description) {
        // Does nothing until a point has loaded. The description is kept so that the next load of
        // a point shows it as the abnormal note.
        if (currentTask != null) {
            pendingDescription = description;
            EventData model = new EventData();
            model.setCommunityId(communityId);
            // The task id is sent as the event id, along with the current point's device and
            // location fields.
            model.setEventId(taskId);
            model.setPointId(currentTask.getPointId());
            model.setPointName(currentTask.getPointName());
            model.setDeviceId(currentTask.getDeviceId());
            model.setDeviceName(currentTask.getDeviceName());
            model.setLocation(currentTask.getLocation());
            model.setVideoPatrol(patrolTaskType == TaskType.VIDEO);

            PropertyEventReportActivity.launch(activity, communityId, model, 200);
        }
    }

    /**
     * Truncates to whole seconds and splits them into hours, minutes and seconds. For example,
     * 3725000 ms is 3725 s, which is 62 min 5 s and then 1 h 2 min, giving "01:02:05". Hours of
     * 100 or more print with extra digits.
     */
    public String formatTime(long millis) {
        int seconds = (int) (millis / 1000);

        int minutes = 0;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }

        int hours = 0;
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (hours < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hours);
        stringBuilder.append(":");
        if (minutes < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(minutes);
        stringBuilder.append(":");
        if (seconds < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(seconds);

        return stringBuilder.toString();
    }

    public String getTaskName() {
        return taskName;
    }

    public void previewPicture(Context context) {
        PatrolTaskPointInfo patrolPointView = taskInfoLiveData.getValue();
        // Only picture tasks with a loaded point view can preview; the image URL becomes a
        // one-item preview list.
        if (patrolPointView == null || patrolTaskType != TaskType.PICTURE) {
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<PreviewFileBean> fileBeans = new ArrayList<>();
        PreviewFileBean bean = new PreviewFileBean();
        bean.setFileType(MediaKind.PICTURE);
        bean.setFileUrl(patrolPointView.getImageUrl());
        fileBeans.add(bean);

        bundle.putParcelableArrayList("data_preview_file", fileBeans);
        bundle.putBoolean("data_show_page", false);
        Router.navigate(Router.build(context, "community_choose_pic_preview", bundle));
    }

    public void moveToPrevious() {
        // At the first point, going back posts the finish-page event instead of loading anything.
        if (currentIndex == 0) {
            getFinishPageEvent().postValue(null);
        } else {
            PatrolTaskItem preTask = tasks.get(currentIndex - 1);
            if (preTask == null) {
                return;
            }
            // Unlike moveToNext, resetStatus is not called here, so currentStatus and
            // pendingDescription carry over to the previous point.
            stopCountdown();
            String pointId = preTask.getPointId();
            loadPointInfo(currentIndex - 1, pointId, communityId);
        }
    }

    public void openEventDetail(Context context, PatrolEventItem item) {
        // 跳转至事件详情页
        Bundle bundle = new Bundle();
        bundle.putString("community_id", communityId);
        // event_id is added only when the item has one; community_id is always put.
        if (item.getEventId() != null) {
            bundle.putString("event_id", item.getEventId());
        }
        NavigationBuilder builder = new NavigationBuilder(context, "ty_py_event_detail");
        builder.addExtras(bundle);
        Router.navigate(builder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both timers so their callbacks stop posting after the view model is destroyed.
        stopCountdown();
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
            elapsedTimer = null;
        }
    }
}
