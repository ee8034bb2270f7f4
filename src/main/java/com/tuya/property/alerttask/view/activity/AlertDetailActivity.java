/*
 * Shows one alert's details and lets the user submit a handling note for it. In initialize the
 * view model reads the alert from the launch intent. Results then come back on two LiveData
 * streams: detailLive, which bindDetail turns into text, colors and a handler list, and
 * dealResultLive, which reports a submission with a toast. The submit button stays disabled until
 * the note field holds at least one character, and submitResolve passes the trimmed note to the
 * view model. While the page is alive, any event posted on the alert task list channel makes the
 * view model reload the detail.
 */
package com.tuya.property.alerttask.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.community.base.utils.DateFormatUtils;
import com.tuya.property.alerttask.domain.entity.ExceptionDetailBean;
import com.tuya.property.alerttask.domain.entity.ExceptionEmplyeeBean;
import com.tuya.property.alerttask.view.AlertTaskColor;
import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.AlertTaskString;
import com.tuya.property.alerttask.view.R;
import com.tuya.property.alerttask.view.adapter.AlertTaskHandlerAdapter;
import com.tuya.property.alerttask.view.viewmodel.AlertDetailViewModel;
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar;
import com.tuya.smart.widget.toast.api.ITYToast;

import java.util.Date;

import unnamed.AlertDetailBinding;
import unnamed.AlertLevel;
import unnamed.AlertStatus;
import unnamed.AlertTaskEvent;
import unnamed.DealStatus;
import unnamed.ToastBuilder;

/**
 * @description 报警详情
 */
public class AlertDetailActivity extends MvvmBindingActivity<AlertDetailBinding, AlertDetailViewModel> {
    /**
     * Set to this activity in initialize and used for resources, toasts, the adapter and the dial
     * intent, so none of those paths may run before initialize.
     */
    private Context context;
    private AlertTaskHandlerAdapter taskHandlerAdapter;
    /**
     * Holds only the most recent toast; every observer branch overwrites it, and nothing in this
     * class reads it back.
     */
    private ITYToast toast;

    @Override
    protected AlertDetailBinding getViewBinding() {
        // Delegates to inflateBinding so a subclass can swap the inflation without overriding the
        // base-class hook.
        return inflateBinding();
    }

    @SuppressLint("EventBusUsageDetector")
    @Override
    protected void initialize(Bundle savedInstanceState) {
        context = this;
        // Reads the launch intent into the view model before the toolbar, observers and listeners
        // are set up.
        getViewModel().parseIntent(getIntent());
        TYCommonToolbar commonToolbar = findViewById(AlertTaskId.toolbar);
        commonToolbar.setTitle(getResources().getString(AlertTaskString.ty_property_eba_alert_task_exception_detail))
                .hideTitleDownLine()
                .addBackButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewTrackerAgent.onClick(v);
                        // Back simply closes the page; nothing is saved or returned to the caller.
                        finish();
                    }
                });
        observeViewModel();
        getBinding().tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                submitResolve();
            }
        });
        // Starts disabled because the note field starts empty; only the text watcher below turns
        // it on.
        getBinding().tv_submit.setClickable(false);
        getBinding().tv_submit.setEnabled(false);
        getBinding().ed_handle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 200, so 12 typed characters give
                // "12/200"; no limit is enforced in this code.
                getBinding().tv_text_num.setText(editable.length()+"/200");
                // Any character, even a space, enables submit, but submitResolve trims the text,
                // so a note of only spaces is sent as an empty string.
                getBinding().tv_submit.setClickable(editable.length() > 0);
                getBinding().tv_submit.setEnabled(editable.length() > 0);
            }
        });
        // The event payload is ignored, so any post on this channel reloads the detail; the
        // observer is not tied to the activity lifecycle and is dropped only when onDestroy
        // removes the channel.
        TuyaLiveBus.with("channel_alert_task_list", AlertTaskEvent.class).observeForever(new Observer<AlertTaskEvent>() {
            @Override
            public void onChanged(AlertTaskEvent alertTaskEvent) {
                getViewModel().loadDetail();
            }
        });
    }

    @Override
    protected AlertDetailViewModel createViewModel() {
        return new AlertDetailViewModel(getApplication());
    }

    protected AlertDetailBinding inflateBinding() {
        return AlertDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the channel by name, which drops every observer registered on it, not only this
        // page's.
        TuyaLiveBus.remove("channel_alert_task_list");
    }

    @Override
    public void showLoadingView(boolean show) {
        // this page shows no loading view
    }

    private void observeViewModel() {
        getViewModel().detailLive.observe(this, new Observer<ResultState<ExceptionDetailBean>>() {
            @Override
            public void onChanged(ResultState<ExceptionDetailBean> state) {
                // A success with null data returns early and leaves whatever was bound before
                // still on screen.
                if (state instanceof ResultState.Success) {
                    if(state.getData() == null) {
                        return;
                    }
                    bindDetail(state.getData());
                } else {
                    // Every non-success state is shown as a toast with the state's error text.
                    toast = ToastBuilder.ToastBuilderProvider.create(context)
                            .setMessage(state.getError())
                            .show();
                }
            }
        });
        getViewModel().dealResultLive.observe(this, new Observer<ResultState<Boolean>>() {
            @Override
            public void onChanged(ResultState<Boolean> state) {
                if (state instanceof ResultState.Success) {
                    // Only a true result shows the submit-success tip; a false result shows
                    // nothing.
                    if(state.getData()) {
                        toast = ToastBuilder.ToastBuilderProvider.create(context)
                                .setMessage(context.getResources().getString(AlertTaskString.ty_property_butler_help_submit_tips))
                                .show();
                    }
                } else {
                    toast = ToastBuilder.ToastBuilderProvider.create(context)
                            .setMessage(state.getError())
                            .show();
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "AlertDetailActivity";
    }

    private void bindDetail(ExceptionDetailBean bean) {
        // Both names present gives "Room·Device", e.g. "Lobby" and "Camera" give "Lobby·Camera";
        // otherwise the names are joined with no separator and null counts as "", so a null room
        // and "Camera" give "Camera".
        if (!TextUtils.isEmpty(bean.getDeviceRoomName()) && !TextUtils.isEmpty(bean.getDeviceName())) {
            getBinding().tv_device_title.setText(bean.getDeviceRoomName() + "·" + bean.getDeviceName());
        } else {
            getBinding().tv_device_title.setText((bean.getDeviceRoomName() == null ? "" : bean.getDeviceRoomName()) + (bean.getDeviceName() == null ? "" : bean.getDeviceName()));
        }
        getBinding().tv_alert_content.setText(bean.getAlertContent());
        // The status is compared with the ordinal of ERROR; every other value gets the recovered
        // color, background and text.
        if (bean.getAlertStatus() == AlertStatus.ERROR.ordinal()) {
            getBinding().tv_error_status.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_m2));
            getBinding().tv_error_status.setBackground(context.getResources().getDrawable(R.drawable.task_item_status_error));
            getBinding().tv_error_status.setText(context.getResources().getString(AlertTaskString.ty_property_status_abnormal));
        } else {
            getBinding().tv_error_status.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_b3_n3));
            getBinding().tv_error_status.setBackground(context.getResources().getDrawable(R.drawable.task_item_status_recover));
            getBinding().tv_error_status.setText(context.getResources().getString(AlertTaskString.ty_property_status_recover));
        }
        // alertBegin is read as epoch milliseconds by the Date constructor and shown to the
        // minute.
        getBinding().tv_context_time.setText(DateFormatUtils.format(new Date(bean.getAlertBegin()), "yyyy-MM-dd HH:mm"));
        getBinding().tv_context_long.setText(bean.getContinueAlertTimeStr());
        // The level is matched against each degree in turn; a value matching none leaves the
        // degree view's text and color as they were.
        if (bean.getAlertLevel() == AlertLevel.SLIGHT.getDegree()) {
            getBinding().tv_context_degree.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_m3));
            getBinding().tv_context_degree.setText(context.getResources().getString(AlertTaskString.ty_property_level_slight));
        } else if (bean.getAlertLevel() == AlertLevel.MEDIUM.getDegree()) {
            getBinding().tv_context_degree.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_m4));
            getBinding().tv_context_degree.setText(context.getResources().getString(AlertTaskString.ty_property_level_medium));
        } else if (bean.getAlertLevel() == AlertLevel.SERIOUS.getDegree()) {
            getBinding().tv_context_degree.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_m5));
            getBinding().tv_context_degree.setText(context.getResources().getString(AlertTaskString.ty_property_level_server));
        } else if (bean.getAlertLevel() == AlertLevel.VERY_SERIOUS.getDegree()) {
            getBinding().tv_context_degree.setTextColor(context.getResources().getColor(AlertTaskColor.ty_theme_color_m2));
            getBinding().tv_context_degree.setText(context.getResources().getString(AlertTaskString.ty_property_level_veryServer));
        }
        // A timelyRecover equal to the ERROR ordinal shows "no"; any other value shows "yes".
        if (bean.getTimelyRecover() == AlertStatus.ERROR.ordinal()) {
            getBinding().tv_context_recover.setText(context.getResources().getString(AlertTaskString.ty_property_no));
        } else {
            getBinding().tv_context_recover.setText(context.getResources().getString(AlertTaskString.ty_property_yes));
        }
        // A new adapter and layout manager are created on every bind, so a reload triggered by the
        // bus replaces the list instead of updating it.
        taskHandlerAdapter = new AlertTaskHandlerAdapter(context);
        getBinding().rv_handler.setLayoutManager(new LinearLayoutManager(context));
        getBinding().rv_handler.setAdapter(taskHandlerAdapter);
        taskHandlerAdapter.setData(bean.getResolveEmployeeList());
        // The click opens the dialer with the handler's number filled in; ACTION_DIAL does not
        // place the call, so no call permission is needed.
        taskHandlerAdapter.setPhoneClickListener(new AlertTaskHandlerAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(ExceptionEmplyeeBean bean) {
                //使用隐士意图call phone
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + bean.getResolveMobile()));
                context.startActivity(intent);
            }
        });
        getBinding().tv_context_type.setText(bean.getNamePath());
        getBinding().tv_context_address.setText(bean.getInstallAddress());
        getBinding().tv_context_detail_address.setText(bean.getDetailAddress());
        // When the deal status equals the unnecessary ordinal, the input is hidden and the
        // handling record is filled with content, name and resolve time; otherwise the input shows
        // and the record is hidden, keeping its old text.
        if (bean.getDealStatus() == DealStatus.unnecessary.ordinal()) {
            setHandleViewsVisible(false);
            getBinding().tv_handle_tip.setText(bean.getResolveContent());
            getBinding().tv_alert_handle_name.setText(bean.getResolveName());
            getBinding().tv_handle_time.setText(DateFormatUtils.format(new Date(bean.getResolveTime()), "yyyy-MM-dd HH:mm"));
        } else {
            setHandleViewsVisible(true);
        }
    }

    /**
     * The two groups are always opposite: true shows the input row and submit bar and hides the
     * record, false does the reverse.
     */
    public void setHandleViewsVisible(boolean isVisible) {
        int layoutVisible = isVisible ? View.VISIBLE : View.GONE;
        int textVisible = isVisible ? View.GONE : View.VISIBLE;
        getBinding().rl_input.setVisibility(layoutVisible);
        getBinding().ll_submit.setVisibility(layoutVisible);
        getBinding().cl_handle_record.setVisibility(textVisible);
    }

    private void submitResolve(){
        // The trimmed note goes to the view model, and its outcome comes back through
        // dealResultLive as a toast.
        getViewModel().dealAlert(getBinding().ed_handle.getText().toString().trim());
    }
}
