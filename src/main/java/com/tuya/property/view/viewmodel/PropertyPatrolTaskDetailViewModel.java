/*
 * Drives a patrol task detail screen. readIntentExtras reads the community id, task id, task type
 * and an optional task object from the launching intent, shows that task at once, then calls
 * loadTaskInfo to query fresh details through a use case chosen by task type. Query results are
 * mapped and posted to taskInfo, and, for tasks flagged CONTINUE or COMPLETE, to action; a task
 * still waiting to execute starts a countdown whose ticks feed timerText and whose end reloads the
 * task. onActionClicked either starts the task on the server and then opens the execute screen, or
 * opens that screen directly, and onDestroy cancels the timer.
 */
package com.tuya.property.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolCallback;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.usecase.IPatrolTaskInfo;
import com.tuya.property.patrol.domain.usecase.PatrolTaskInfoUseCase;
import com.tuya.property.patrol.domain.usecase.PatrolUseCase;
import com.tuya.property.patrol.domain.usecase.VideoPatrolUseCase;
import com.tuya.property.view.activity.PropertyPatrolTaskExecuteActivity;
import com.tuya.property.view.model.PatrolTaskActionData;
import com.tuya.property.view.model.PatrolTaskDetailUiModel;
import com.tuya.property.view.utils.PatrolTimeUtils;

import unnamed.PatrolTaskKey;
import unnamed.PatrolRepository;
import unnamed.PatrolTaskMapper;
import unnamed.PatrolTaskRequest;
import unnamed.PatrolTaskStatus;
import unnamed.PicturePatrolRepositoryImpl;
import unnamed.TaskFlag;
import unnamed.TaskType;
import unnamed.VideoPatrolRepositoryImpl;

/**
 * 巡更-巡更任务详情界面数据处理 ViewModel
 */
public class PropertyPatrolTaskDetailViewModel extends CommunityBaseViewModel {
    /**
     * Turns domain tasks into the detail and summary models posted to the LiveData fields below.
     */
    private final PatrolTaskMapper viewDataMapper;
    /**
     * 任务Id
     */
    private String patrolTaskId;
    /**
     * 社区Id
     */
    private String communityId;
    /**
     * 任务类型
     */
    private TaskType patrolTaskType;
    /**
     * 巡更任务信息
     */
    private BasePatrolTask patrolTask;
    /**
     * 巡更任务名称
     */
    private String patrolTaskName;

    /**
     * Both use cases are created on first use and kept for the life of the ViewModel, so
     * taskInfoUseCase's kind is fixed by the task type seen on the first successful key check.
     */
    private IPatrolTaskInfo taskInfoUseCase;
    private PatrolUseCase startTaskUseCase;

    /**
     * Each private MutableLiveData is written only inside this class, while the matching public
     * field, assigned in the constructor, hands the same object to the view as read-only LiveData.
     */
    private final MutableLiveData<String> timerTextData;
    public LiveData<String> timerText;

    // 巡更任务详情
    private final MutableLiveData<PatrolTaskDetailUiModel> taskInfoData;
    public LiveData<PatrolTaskDetailUiModel> taskInfo;
    // 巡更任务的执行状态
    private final MutableLiveData<PatrolTaskActionData> actionData;
    public LiveData<PatrolTaskActionData> action;

    /**
     * Stays null until a PRE_EXECUTE result arrives, and once set it is cleared only in onDestroy,
     * so later results never start a second countdown before then.
     */
    private CountDownTimer countDownTimer;

    public PropertyPatrolTaskDetailViewModel(Application application) {
        super(application);
        viewDataMapper = new PatrolTaskMapper();

        timerTextData = new MutableLiveData<>();
        timerText = timerTextData;

        taskInfoData = new MutableLiveData<>();
        taskInfo = taskInfoData;

        actionData = new MutableLiveData<>();
        action = actionData;

        countDownTimer = null;
    }

    /**
     * Sends a start request with action type 1 for the current ids; the loading view covers the
     * call, a failure toasts the server message, and only success opens the execute screen.
     */
    private void startNewTask(final Activity activity) {
        if (startTaskUseCase == null) {
            startTaskUseCase = new PatrolUseCase(new PatrolRepository());
        }

        PatrolTaskRequest bean = new PatrolTaskRequest();
        bean.setCommunityId(communityId);
        bean.setTaskId(patrolTaskId);
        bean.setActionType(1);

        showLoadingView(true);
        startTaskUseCase.startTask(bean, new IPropertyPatrolCallback() {
            @Override
            public void onFailure(String code, String msg) {
                showLoadingView(false);
                showToastView(msg);
            }

            @Override
            public void onSuccess() {
                showLoadingView(false);
                openExecuteActivity(activity);
            }
        });
    }

    /**
     * 打开巡更任务执行界面
     */
    private void openExecuteActivity(Activity activity) {
        // patrolTask may still be the intent-supplied copy if no query has succeeded yet.
        Intent intent = new Intent(activity, PropertyPatrolTaskExecuteActivity.class);
        intent.putExtra("community_id", communityId);
        intent.putExtra("patrol_task_id", patrolTaskId);
        intent.putExtra("patrol_task", patrolTask);
        intent.putExtra("patrol_task_type", patrolTaskType);
        intent.putExtra("patrol_task_name", patrolTaskName);
        // The result returns to the calling activity under request code 200, not to this
        // ViewModel.
        activity.startActivityForResult(intent, 200);
    }

    public void loadTaskInfo() {
        // Returns until all three keys are known, so a call before readIntentExtras does nothing.
        if (TextUtils.isEmpty(communityId) || TextUtils.isEmpty(patrolTaskId) || patrolTaskType == null) {
            return;
        }

        if (taskInfoUseCase == null) {
            // 文本巡更和视频巡更任务不同的入口
            if (patrolTaskType == TaskType.VIDEO) {
                taskInfoUseCase = new VideoPatrolUseCase(new VideoPatrolRepositoryImpl());
            } else {
                taskInfoUseCase = new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl());
            }
        }

        PatrolTaskKey params = new PatrolTaskKey(communityId, patrolTaskId);
        taskInfoUseCase.queryTaskInfo(params, new IPropertyPatrolResultCallback<BasePatrolTask>() {
            @Override
            public void onSuccess(BasePatrolTask taskInfo) {
                // A null result leaves the displayed data and cached task unchanged and starts no
                // timer.
                if (taskInfo == null) {
                    return;
                }

                patrolTask = taskInfo;
                // 任务详情数据
                taskInfoData.postValue(viewDataMapper.toTaskDetailModel(taskInfo));
                // 执行按钮
                if (taskInfo.getTaskFlag() == TaskFlag.CONTINUE
                        || taskInfo.getTaskFlag() == TaskFlag.COMPLETE) {
                    actionData.postValue(viewDataMapper.toTaskSummary(taskInfo));
                }

                // 待执行
                if (taskInfo.getTaskStatus() == PatrolTaskStatus.PRE_EXECUTE) {
                    // 启动倒计时
                    if (countDownTimer == null) {
                        // The task's sub time is the total countdown in milliseconds with
                        // one-second ticks, so a sub time of 90000 gives roughly 90 tick updates
                        // before onFinish.
                        countDownTimer = new PatrolCountDownTimer(taskInfo.getSubTime(), 1000);
                        countDownTimer.start();
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Failure only toasts, so values already posted stay on screen.
                showToastView(errorMessage);
            }
        });
    }

    /**
     * 处理通过Intent传递的参数
     *
     * @param intent Intent
     */
    public void readIntentExtras(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // 任务类型
                patrolTaskType = (TaskType) bundle.getSerializable("patrol_task_type");
                // 任务实体
                BasePatrolTask task = bundle.getParcelable("patrol_task");
                if (task != null) {
                    patrolTaskName = task.getTaskName();
                }

                // The task id from the extras is kept only when the type or the task object is
                // missing.
                patrolTaskId = bundle.getString("patrol_task_id");
                communityId = bundle.getString("community_id");

                if (patrolTaskType != null && task != null) {
                    // With both the type and the task present, the task's own id replaces the
                    // extra, and the task is shown before the fresh query returns.
                    patrolTaskId = task.getPatrolTaskId();
                    patrolTask = task;
                    taskInfoData.postValue(viewDataMapper.toTaskDetailModel(task));
                }
            }
        }

        // Runs even for a null intent or bundle, where it returns early because the ids are still
        // empty.
        loadTaskInfo();
    }

    /**
     * 向外部暴露一个处理按钮点击的方法（根据当前任务的状态的不同，显示的内容不同，所以这里统一用一个Action，即可执行不同的逻辑）
     */
    public void onActionClicked(final Activity activity) {
        // patrolTask comes from the intent's task or a successful task query; without either,
        // clicks are ignored.
        if (patrolTask == null) {
            return;
        }
        // A null flag, COMPLETE or any flag other than START and CONTINUE makes the click do
        // nothing.
        TaskFlag flag = patrolTask.getTaskFlag();
        if (flag != null) {
            // 开始任务
            if (flag == TaskFlag.START) {
                startNewTask(activity);
            } else if (flag == TaskFlag.CONTINUE) {
                // 继续任务
                openExecuteActivity(activity);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops pending ticks and onFinish, so no reload or post follows
            // destruction.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 倒计时
     */
    private class PatrolCountDownTimer extends CountDownTimer {

        /**
         * 参数为总时长和计时的时间间隔
         *
         * @param millisInFuture    倒计时的总时长(毫秒值)
         * @param countDownInterval 倒计时的时间间隔(毫秒值)
         */
        public PatrolCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // CountDownTimer does not call onTick at zero, so the zero display is posted here; the
            // reload then picks up the task's changed status.
            timerTextData.postValue("00:00");

            loadTaskInfo();
        }

        /**
         * 每隔countDownInterval时间调用一次
         *
         * @param millisUntilFinished 剩余的总时长
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // postValue hands each remaining-time string to observers on the main thread.
            timerTextData.postValue(PatrolTimeUtils.formatCountDown(millisUntilFinished));
        }
    }
}
