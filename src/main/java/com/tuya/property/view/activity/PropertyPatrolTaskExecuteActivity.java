/*
 * Runs the screen for executing a patrol task one point at a time. Clicks go to a
 * PropertyPatrolTaskExecuteViewModel, and its LiveData streams are drawn into the binding's views.
 * initialize sets up the views and observers before readArguments hands the launching Intent to
 * the view model, then titles the page from the task name. The view model's answers come back in
 * several ways: a PatrolTaskDetail that redraws the progress, buttons, checkbox and event chips;
 * text streams for the countdown and the next button; and integer single events, where code 1001
 * closes the page with RESULT_OK.
 */
package com.tuya.property.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.patrol.domain.data.PatrolEventItem;
import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolDimens;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayouts;
import com.tuya.property.patrol.view.R;
import com.tuya.property.view.fragment.PropertyPatrolTaskPointDetailFragment;
import com.tuya.property.view.model.PatrolTaskDetail;
import com.tuya.property.view.viewmodel.PropertyPatrolTaskExecuteViewModel;
import com.tuya.smart.widget.TYTextView;

import java.util.List;

import unnamed.DeviceStatus;
import unnamed.PropertyPatrolTaskExecuteBinding;

/**
 * Builds its view model and binding through the two protected factory methods at the bottom, so a
 * subclass can swap either one by overriding them.
 */
public class PropertyPatrolTaskExecuteActivity extends MvvmBindingActivity implements View.OnClickListener {

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return createPatrolViewModel();
    }

    @Override
    protected ViewBinding getViewBinding() {
        return createViewBinding();
    }

    /**
     * The order matters: the views and listeners must exist before the observers write to them,
     * and the observers are registered before readArguments feeds the view model.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        initViews();
        observeViewModel();
        ((PropertyPatrolTaskExecuteViewModel) getViewModel()).readArguments(getIntent());
        // The title is read only after readArguments has consumed the Intent.
        setTitle(((PropertyPatrolTaskExecuteViewModel) getViewModel()).getTaskName());
    }

    private void initViews() {
        initToolbar();
        setDisplayHomeAsUpEnabled();
        hideTitleBarLine();
        // The toolbar gets the b2 theme colour, and its divider line is hidden just above.
        getToolBar().setBackgroundColor(getResources().getColor(PatrolColors.ty_theme_color_b2));
        // 设置图形radius
        ((PropertyPatrolTaskExecuteBinding) getBinding()).etAbnormalNote.setCornerRadius(4.0F);

        ((PropertyPatrolTaskExecuteBinding) getBinding()).btnPre.setOnClickListener(this);
        ((PropertyPatrolTaskExecuteBinding) getBinding()).btnNext.setOnClickListener(this);
        ((PropertyPatrolTaskExecuteBinding) getBinding()).clCheckboxNormal.setOnClickListener(this);
        ((PropertyPatrolTaskExecuteBinding) getBinding()).clCheckboxAbnormal.setOnClickListener(this);
        ((PropertyPatrolTaskExecuteBinding) getBinding()).flEventAdd.setOnClickListener(this);

        // 巡检点信息
        PropertyPatrolTaskPointDetailFragment fragment = PropertyPatrolTaskPointDetailFragment.newInstance();
        // replace removes any fragment already in the point detail container, so that slot holds
        // only the newly created fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(PatrolIds.fl_container_point_detail, fragment);
        transaction.commit();

        String viewModelInfo = "viewmodel=" + getViewModel();
    }

    /**
     * The next button's text is written by both countdownText and pageState (getButtonNextText),
     * so whichever emits last decides the label.
     */
    private void observeViewModel() {
        // 底部按钮状态
        ((PropertyPatrolTaskExecuteViewModel) getViewModel()).submitEnabled.observe(this, new Observer<Boolean>() {
            // setEnabled takes a primitive boolean, so this observer expects submitEnabled never
            // to emit null.
            @Override
            public void onChanged(Boolean enabled) {
                ((PropertyPatrolTaskExecuteBinding) getBinding()).btnNext.setEnabled(enabled);
            }
        });
        // 底部按钮文案
        ((PropertyPatrolTaskExecuteViewModel) getViewModel()).countdownText.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This Observer is raw, so each value is cast to String here.
                showStatusText((String) o);
            }

            private void showStatusText(String statusText) {
                ((PropertyPatrolTaskExecuteBinding) getBinding()).btnNext.setText(statusText);
            }
        });
        // 倒计时
        ((PropertyPatrolTaskExecuteViewModel) getViewModel()).timerText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String countdownText) {
                ((PropertyPatrolTaskExecuteBinding) getBinding()).tvTaskTimeCountdown.setText(countdownText);
            }
        });
        ((PropertyPatrolTaskExecuteViewModel) getViewModel()).pageState.observe(this, new Observer() {

            @Override
            public void onChanged(Object o) {
                // This Observer is raw too, so pageState values are cast to PatrolTaskDetail.
                bindTaskDetail((PatrolTaskDetail) o);
            }

            // Redraws the whole point section from one snapshot. It sets progress (max before
            // progress), button labels, checkbox, note and event chips, so nothing left over from
            // the previous point survives except what is skipped on null.
            private void bindTaskDetail(final PatrolTaskDetail taskDetail) {
                // 更新进度条
                ((PropertyPatrolTaskExecuteBinding) getBinding()).tvTaskProgress.setText(taskDetail.getProgressText());
                ((PropertyPatrolTaskExecuteBinding) getBinding()).progressBar.setMax(taskDetail.getMax());
                ((PropertyPatrolTaskExecuteBinding) getBinding()).progressBar.setProgress(taskDetail.getProgress());
                // 更新按钮文案
                ((PropertyPatrolTaskExecuteBinding) getBinding()).btnPre.setText(taskDetail.getButtonPreText());
                ((PropertyPatrolTaskExecuteBinding) getBinding()).btnNext.setText(taskDetail.getButtonNextText());
                // 更新checkbox状态
                if (null != taskDetail.getCheckStatus()) {
                    // A null check status leaves the checkbox looking as it did before, including
                    // whether the abnormal note is visible.
                    updateCheckboxState(taskDetail.getCheckStatus());
                }
                // 更新异常描述
                if (TextUtils.isEmpty(taskDetail.getAbnormalNote())) {
                    ((PropertyPatrolTaskExecuteBinding) getBinding()).etAbnormalNote.setText("");
                } else {
                    ((PropertyPatrolTaskExecuteBinding) getBinding()).etAbnormalNote.setText(taskDetail.getAbnormalNote());
                }
                ((PropertyPatrolTaskExecuteBinding) getBinding()).flexbox.setVisibility(View.GONE);
                ((PropertyPatrolTaskExecuteBinding) getBinding()).flexbox.removeAllViews();
                // 更新事件列表
                final List<PatrolEventItem> eventItems = taskDetail.getEventItems();
                // The flexbox was hidden and emptied just above, so a null or empty list leaves it
                // gone. For three items it becomes visible and gets three freshly inflated chips.
                if (null != eventItems && !eventItems.isEmpty()) {
                    ((PropertyPatrolTaskExecuteBinding) getBinding()).flexbox.setVisibility(View.VISIBLE);
                    for (int i = 0; i < eventItems.size(); i++) {
                        // Inflated without a parent, so the layout params come only from the ones
                        // set below.
                        TYTextView textView = (TYTextView) LayoutInflater.from(PropertyPatrolTaskExecuteActivity.this).inflate(PatrolLayouts.item_property_patrol_event_text, null, false);
                        textView.setText(eventItems.get(i).getName());

                        // 事件详情
                        textView.setTag(eventItems.get(i));
                        // The tag holds the PatrolEventItem; onClick checks it before looking at
                        // view ids.
                        textView.setOnClickListener(PropertyPatrolTaskExecuteActivity.this);

                        // Gives each chip its own generated id.
                        textView.setId(View.generateViewId());
                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        // Each chip gets a dp_12 right margin and a dp_6 bottom margin, converted
                        // to pixels and truncated to int.
                        layoutParams.rightMargin = (int) (getResources().getDimension(PatrolDimens.dp_12));
                        layoutParams.bottomMargin = (int) (getResources().getDimension(PatrolDimens.dp_6));
                        textView.setLayoutParams(layoutParams);

                        ((PropertyPatrolTaskExecuteBinding) getBinding()).flexbox.addView(textView);
                    }
                }
            }
        });
    }

    /**
     * Ignores null. Otherwise it redraws the checkbox first and then reports the choice to the
     * view model.
     */
    private void onCheckboxSelected(DeviceStatus status) {
        if (null == status) {
            return;
        }

        // ui
        updateCheckboxState(status);
        // 事件
        ((PropertyPatrolTaskExecuteViewModel) getViewModel()).setStatus(status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK refreshes the current point; any other result is
        // ignored after super has handled it.
        if (200 == requestCode && RESULT_OK == resultCode) {
            ((PropertyPatrolTaskExecuteViewModel) getViewModel()).refreshCurrentPoint();
        }
    }

    /**
     * Example: ABNORMAL gives the normal box the plain normal shape and b3_n1 text, gives the
     * abnormal box its _check shape and m2 text, and shows the note field. NORMAL gives the normal
     * box _check and m3 text, and hides the note. Null changes nothing.
     */
    private void updateCheckboxState(DeviceStatus status) {
        if (null != status) {
            // checkbox 背景
            ((PropertyPatrolTaskExecuteBinding) getBinding()).clCheckboxNormal.setBackgroundResource(DeviceStatus.NORMAL == status ? R.drawable.shape_property_patrol_task_checkbox_normal_check : R.drawable.shape_property_patrol_task_checkbox_normal);
            ((PropertyPatrolTaskExecuteBinding) getBinding()).clCheckboxAbnormal.setBackgroundResource(DeviceStatus.ABNORMAL == status ? R.drawable.shape_property_patrol_task_checkbox_abnormal_check : R.drawable.shape_property_patrol_task_checkbox_normal);
            // checkbox 文字高亮
            ((PropertyPatrolTaskExecuteBinding) getBinding()).tvCheckboxNormal.setTextColor(DeviceStatus.NORMAL == status ? getResources().getColor(PatrolColors.ty_theme_color_m3) : getResources().getColor(PatrolColors.ty_theme_color_b3_n1));
            ((PropertyPatrolTaskExecuteBinding) getBinding()).tvCheckboxAbnormal.setTextColor(DeviceStatus.ABNORMAL == status ? getResources().getColor(PatrolColors.ty_theme_color_m2) : getResources().getColor(PatrolColors.ty_theme_color_b3_n1));
            // 异常描述仅在异常时显示
            ((PropertyPatrolTaskExecuteBinding) getBinding()).etAbnormalNote.setVisibility(DeviceStatus.ABNORMAL == status ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void receiveSingleEvent(Object event) {
        super.receiveSingleEvent(event);
        if (event instanceof Integer) {
            int eventCode = ((Integer) event).intValue();
            // Event code 1001 sets RESULT_OK and closes the page. Other integers and non-integer
            // events are only passed to super.
            if (1001 == eventCode) {
                setResult(RESULT_OK);
                finishPage();
            }
        }
    }

    @Override
    public void onClick(View v) {
        ViewTrackerAgent.onClick(v);
        // A chip carries a PatrolEventItem tag and opens that event's detail. It returns here, so
        // its generated id never reaches the id checks below.
        if (null != v.getTag() && v.getTag() instanceof PatrolEventItem) {
            ((PropertyPatrolTaskExecuteViewModel) getViewModel()).openEventDetail(this, (PatrolEventItem) v.getTag());
            return;
        }

        int id = v.getId();
        if (id == PatrolIds.btn_pre) {
            ((PropertyPatrolTaskExecuteViewModel) getViewModel()).moveToPrevious();
        } else if (id == PatrolIds.btn_next) {
            // The note text is trimmed and sent on submit whatever the checkbox state, even when
            // the field is hidden for a normal result.
            String trimmedInput = ((PropertyPatrolTaskExecuteBinding) getBinding()).etAbnormalNote.getText().trim();
            ((PropertyPatrolTaskExecuteViewModel) getViewModel()).onSubmit(trimmedInput.trim());
        } else if (id == PatrolIds.cl_checkbox_normal) {
            // The two checkbox containers map to NORMAL and ABNORMAL, and onCheckboxSelected does
            // the rest.
            onCheckboxSelected(DeviceStatus.NORMAL);
        } else if (id == PatrolIds.cl_checkbox_abnormal) {
            onCheckboxSelected(DeviceStatus.ABNORMAL);
        } else if (id == PatrolIds.fl_event_add) {
            // Adding an event also passes the current trimmed note to the view model along with
            // this activity.
            String trimmedInput = ((PropertyPatrolTaskExecuteBinding) getBinding()).etAbnormalNote.getText().trim();
            ((PropertyPatrolTaskExecuteViewModel) getViewModel()).goToEventReport(this, trimmedInput);
        }
    }

    /**
     * 模版方法：创建 ViewModel
     */
    protected PropertyPatrolTaskExecuteViewModel createPatrolViewModel() {
        // The view model is built directly on the Application, outside any ViewModelProvider.
        return new PropertyPatrolTaskExecuteViewModel(getApplication());
    }

    /**
     * 模版方法：创建 ViewBinding
     */
    protected PropertyPatrolTaskExecuteBinding createViewBinding() {
        // Inflated from the activity's own LayoutInflater, with no parent.
        return PropertyPatrolTaskExecuteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
