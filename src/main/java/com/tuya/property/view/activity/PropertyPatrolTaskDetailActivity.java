/*
 * Shows the detail screen for one patrol task. The screen sets up the toolbar, puts a point-list
 * fragment in the main container and wires the execute button, then has the view model read the
 * launch intent. Three LiveData streams from the view model drive the UI: taskInfo rebinds the
 * header, times, colors and bottom actions; action swaps in an info fragment; and timerText shows
 * a countdown. The point-list fragment reports its empty state through a callback, and the execute
 * button checks that flag before handing off to the view model. Task data and the point list
 * reload on each resume and after a successful result for request code 200.
 */
package com.tuya.property.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.view.fragment.PropertyPatrolTaskInfoFragment;
import com.tuya.property.view.fragment.PropertyPatrolTaskPointListFragment;
import com.tuya.property.view.model.PatrolTaskActionData;
import com.tuya.property.view.model.PatrolTaskDetailUiModel;
import com.tuya.property.view.viewmodel.PropertyPatrolTaskDetailViewModel;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.utils.StatusBarUtil;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.PanelIcon;
import unnamed.PropertyPatrolTaskDetailBinding;
import unnamed.TaskType;
import unnamed.UiSpecsToastUtils;

/**
 * 巡更任务详情页面
 */
public class PropertyPatrolTaskDetailActivity extends MvvmBindingActivity implements PropertyPatrolTaskPointListFragment.GetTaskPointListListener {

    /**
     * Kept so that refreshTaskData can ask the fragment to reload. It is null until initViews
     * creates it, which is why refreshTaskData checks it.
     */
    private PropertyPatrolTaskPointListFragment pointListFragment;

    /**
     * Mirrors the point-list fragment's empty state via onEmptyStateChanged. While it is true, the
     * execute button shows a camera-error toast instead of calling the view model. It starts
     * false, so the button acts normally until the fragment reports.
     */
    boolean cameraError = false;

    /**
     * createViewModel delegates here, so an override can supply the view model. Every
     * getViewModel() cast in this class assumes the result is a PropertyPatrolTaskDetailViewModel.
     */
    protected PropertyPatrolTaskDetailViewModel createDetailViewModel() {
        return new PropertyPatrolTaskDetailViewModel(getApplication());
    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return createDetailViewModel();
    }

    /**
     * getViewBinding delegates here. All getBinding() casts below rely on this binding type.
     */
    protected PropertyPatrolTaskDetailBinding inflateBinding() {
        return PropertyPatrolTaskDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ViewBinding getViewBinding() {
        return inflateBinding();
    }


    /**
     * Views and observers are set up before the view model reads the intent extras. This way the
     * UI is ready for whatever the view model publishes from them.
     */
    @Override
    protected void initialize(Bundle bundle) {
        initViews();
        observeViewModel();
        ((PropertyPatrolTaskDetailViewModel) getViewModel()).readIntentExtras(getIntent());
    }

    private void initViews() {
        initToolbar();
        setDisplayHomeAsUpEnabled();
        hideTitleBarLine();
        setToolBarColor(ContextCompat.getColor(this, PatrolColors.white));
        // This theme color is only the initial toolbar background. bindTaskDetail later replaces
        // it with the model's toolbar color.
        getToolBar().setBackgroundColor(getResources().getColor(PatrolColors.ty_theme_color_b2));
        setNavigationIcon(ContextCompat.getDrawable(this, PanelIcon.BACK_WHITE.getResId()));
        setTitle(getString(PatrolStrings.ty_property_patrol_task_detail));
        // The fragment gets the activity's own intent extras and replaces whatever occupies the
        // main container.
        pointListFragment = PropertyPatrolTaskPointListFragment.newInstance(getIntent().getExtras());
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(PatrolIds.fl_container_patrol_task_detail, pointListFragment);
        beginTransaction.commit();

        ViewUtils.setClickListener(((PropertyPatrolTaskDetailBinding) getBinding()).btnExecute, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // cameraError is true when the point-list fragment last reported itself empty.
                if (cameraError) {
                    UiSpecsToastUtils.showToast(PropertyPatrolTaskDetailActivity.this, getResources().getString(PatrolStrings.ty_property_patrol_task_camera_error));
                } else {
                    ((PropertyPatrolTaskDetailViewModel) getViewModel()).onActionClicked(PropertyPatrolTaskDetailActivity.this);
                }
            }
        });
    }

    /**
     * Called by the point-list fragment. Passing isEmpty true disables execution through the
     * cameraError check in the button listener.
     */
    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        this.cameraError = isEmpty;
    }


    private void observeViewModel() {
        ((PropertyPatrolTaskDetailViewModel) getViewModel()).taskInfo.observe(this, new Observer<PatrolTaskDetailUiModel>() {
            // Only forwards to bindTaskDetail, which ignores null models.
            public void bindUiModel(PatrolTaskDetailUiModel patrolTaskDetailUiModel) {
                bindTaskDetail(patrolTaskDetailUiModel);
            }

            @Override
            public void onChanged(PatrolTaskDetailUiModel patrolTaskDetailUiModel) {
                bindUiModel(patrolTaskDetailUiModel);
            }
        });
        ((PropertyPatrolTaskDetailViewModel) getViewModel()).action.observe(this, new Observer<PatrolTaskActionData>() {
            public void showTaskInfo(PatrolTaskActionData patrolTaskActionData) {
                // A null value is ignored, so the current info fragment and container visibility
                // stay as they are. Each non-null value replaces the fragment in the task-number
                // container with a new one.
                if (patrolTaskActionData != null) {
                    ((PropertyPatrolTaskDetailBinding) getBinding()).flContainerTaskNum.setVisibility(View.VISIBLE);
                    PropertyPatrolTaskInfoFragment fragment = PropertyPatrolTaskInfoFragment.newInstance(patrolTaskActionData);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(PatrolIds.fl_container_patrol_task_num, fragment);
                    transaction.commit();
                }
            }

            @Override
            public void onChanged(PatrolTaskActionData patrolTaskActionData) {
                showTaskInfo(patrolTaskActionData);
            }
        });
        ((PropertyPatrolTaskDetailViewModel) getViewModel()).timerText.observe(this, new Observer<String>() {
            public void showCountdown(String text) {
                // Null or empty text is skipped, leaving the last countdown in place.
                // bindTaskDetail also writes this view, so whichever update arrives last wins.
                if (!TextUtils.isEmpty(text)) {
                    ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskCountdown.setText(text);
                    ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskCountdown.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onChanged(String text) {
                showCountdown(text);
            }
        });
    }

    private void bindTaskDetail(PatrolTaskDetailUiModel uiModel) {
        // A null model leaves the whole screen unchanged.
        if (uiModel == null) return;

        PropertyPatrolTaskDetailBinding binding;

        // 更新头部 UI
        ((PropertyPatrolTaskDetailBinding) getBinding()).ivTaskStatus.setBackgroundResource(uiModel.getStatusIconRes());
        ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskStatus.setText(uiModel.getStatusText());
        ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskCountdown.setVisibility(View.GONE);
        // An empty task name keeps the name shown before.
        if (!TextUtils.isEmpty(uiModel.getTaskName())) {
            ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskName.setText(uiModel.getTaskName());
        }
        ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskStartTime.setText(uiModel.getStartTime());

        // 判断任务已完成
        if (uiModel.isCompleted()) {
            ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskCompleteTime.setText(uiModel.getCompleteTime());
            ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskExecuteTime.setText(uiModel.getExecuteTime());
            ((PropertyPatrolTaskDetailBinding) getBinding()).groupComplete.setVisibility(View.VISIBLE);
            ((PropertyPatrolTaskDetailBinding) getBinding()).groupExecute.setVisibility(View.VISIBLE);
        } else {
            ((PropertyPatrolTaskDetailBinding) getBinding()).groupComplete.setVisibility(View.GONE);
            ((PropertyPatrolTaskDetailBinding) getBinding()).groupExecute.setVisibility(View.GONE);
        }

        // 更新任务倒计时
        if (!TextUtils.isEmpty(uiModel.getCountdownText())) {
            ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskCountdown.setText(uiModel.getCountdownText());
            ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskCountdown.setVisibility(View.VISIBLE);
        } else {
            ((PropertyPatrolTaskDetailBinding) getBinding()).tvTaskCountdown.setVisibility(View.GONE);
        }

        // 更新过期信息
        ((PropertyPatrolTaskDetailBinding) getBinding()).tvExpired.setVisibility(uiModel.isExpired() ? View.VISIBLE : View.GONE);

        // 更新 header 背景
        ((PropertyPatrolTaskDetailBinding) getBinding()).viewHeader.setBackground(ContextCompat.getDrawable(this, uiModel.getHeaderBackgroundRes()));
        ((PropertyPatrolTaskDetailBinding) getBinding()).viewHeader.setVisibility(View.VISIBLE);

        // 更新 toolbar 颜色
        getToolBar().setBackgroundColor(ContextCompat.getColor(this, uiModel.getToolbarColorRes()));
        // The status bar uses the same color resource as the toolbar, so the two stay matched for
        // each task state.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, uiModel.getToolbarColorRes()), true, false);

        // 更新底部操作区域
        ((PropertyPatrolTaskDetailBinding) getBinding()).groupBottom.setVisibility(uiModel.isShowBottom() ? View.VISIBLE : View.GONE);
        ((PropertyPatrolTaskDetailBinding) getBinding()).btnExecute.setEnabled(uiModel.isActionEnabled());
        ((PropertyPatrolTaskDetailBinding) getBinding()).btnExecute.setText(uiModel.getActionText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK triggers a reload here; other results are ignored
        // apart from the super call. onResume also reloads on its own.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            refreshTaskData();
        }
    }

    /**
     * 携带巡更任务信息打开详情页面
     */
    public static void startWithTask(Context context, String communityId, BasePatrolTask patrolTask, boolean isFromSamePage) {
        // The context is cast to Activity, so calling this with a non-Activity context throws
        // ClassCastException. isFromSamePage true stores TaskType.VIDEO, and false stores
        // TaskType.PICTURE.
        Intent intent = new Intent(context, PropertyPatrolTaskDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("patrol_task", patrolTask);
        bundle.putString("community_id", communityId);
        bundle.putSerializable("patrol_task_type", isFromSamePage ? TaskType.VIDEO: TaskType.PICTURE);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity((Activity) context, intent, 0, false);
    }

    /**
     * 仅携带巡更任务 id 打开详情页面
     */
    public static void startWithTaskId(Context context, String communityId, String patrolTaskId, boolean isFromSamePage) {
        // Same intent as startWithTask, except that only the id is stored under "patrol_task_id"
        // instead of the parcelable task under "patrol_task". The same Activity cast applies.
        Intent intent = new Intent(context, PropertyPatrolTaskDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("patrol_task_id", patrolTaskId);
        bundle.putString("community_id", communityId);
        bundle.putSerializable("patrol_task_type", isFromSamePage ? TaskType.VIDEO: TaskType.PICTURE);
        intent.putExtras(bundle);
        ActivityNavigator.startActivity((Activity) context, intent, 0, false);
    }

    /**
     * Reloads the task info in the view model, which updates taskInfo observers. It then refreshes
     * the point list if the fragment already exists.
     */
    private void refreshTaskData() {
        ((PropertyPatrolTaskDetailViewModel) getViewModel()).loadTaskInfo();
        PropertyPatrolTaskPointListFragment fragment = pointListFragment;
        if (fragment != null) {
            fragment.refresh();
        }
    }

    /**
     * Runs each time the activity resumes, so returning from any other screen reloads the task and
     * its points.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshTaskData();
    }

    @Override
    protected String getPageName() {
        // Fixed page name returned to the base activity.
        return "PropertyPatrolTaskDetailActivity";
    }
}
