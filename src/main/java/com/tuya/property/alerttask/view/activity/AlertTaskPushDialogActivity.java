/*
 * Shows a pushed alert task as a small centered dialog-style activity and lets the user either
 * dismiss it or open the task's detail screen. onCreate sizes and centers the window and inflates
 * the layout. initView then looks up the four text views, and initData fills them from the
 * launching intent's extras and wires the two buttons. The task and device ids read in initData
 * are kept in fields, so the "view now" click can forward them as extras to the alert task detail
 * route. Resource lookups go through the base context that attachBaseContext wraps with
 * DynamicResource.
 */
package com.tuya.property.alerttask.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.utils.DateFormatUtils;
import com.tuya.property.alerttask.view.AlertTaskId;
import com.tuya.property.alerttask.view.AlertTaskLayout;
import com.tuya.smart.dynamic.resource.DynamicResource;
import com.tuya.smart.widget.TYTextView;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

import unnamed.AlertTaskExtras;
import unnamed.NavigationBuilder;
import unnamed.Router;
import unnamed.Tracer;

/**
 * Expects to be started with an intent whose extras carry the alert fields under the
 * AlertTaskExtras keys. Every displayed value and both forwarded ids come from there.
 */
public class AlertTaskPushDialogActivity extends AppCompatActivity {
    /**
     * Assigned in initView and written once in initData, so these are null until initView has run.
     */
    private TYTextView nameView;
    private TYTextView contentView;
    private TYTextView typeView;
    private TYTextView timeView;

    /**
     * Copied from the intent extras in initData and read later by the "view now" click, which is
     * why they are fields rather than locals. A missing extra leaves the field null, and it is
     * then forwarded as null.
     */
    private String taskId;
    private String deviceId;

    /**
     * Must run after setContentView, because findViewById searches the inflated content and
     * returns null before it. It must also run before initData, which writes into these views.
     */
    private void initView() {
        nameView = (TYTextView) findViewById(AlertTaskId.tv_device_name);
        contentView = (TYTextView) findViewById(AlertTaskId.tv_device_content);
        typeView = (TYTextView) findViewById(AlertTaskId.tv_device_type);
        timeView = (TYTextView) findViewById(AlertTaskId.tv_happen_time);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
    }

    /**
     * Name, content and type each fall back to "-" when their key is absent, while the time is
     * only written when its string is non-empty. The launching intent must carry an extras bundle,
     * since extra is used directly.
     */
    public void initData() {
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Bundle extra = getIntent().getExtras();
        taskId = extra.getString(AlertTaskExtras.TASK_ID);
        deviceId = extra.getString(AlertTaskExtras.DEVICE_ID);

        // containsKey tests presence, not value: a key stored with a null string passes the test
        // and sets null text. Only an absent key yields "-".
        nameView.setText(extra.containsKey(AlertTaskExtras.NAME) ? extra.getString(AlertTaskExtras.NAME) : "-");
        contentView.setText(extra.containsKey(AlertTaskExtras.CONTENT) ? extra.getString(AlertTaskExtras.CONTENT) : "-");
        typeView.setText(extra.containsKey(AlertTaskExtras.TYPE) ? extra.getString(AlertTaskExtras.TYPE) : "-");
        // TIME must be a decimal string of milliseconds since the epoch, the unit the Date
        // constructor takes. Long.valueOf throws NumberFormatException on anything else. When the
        // string is missing or empty, timeView is not written at all and keeps whatever the layout
        // gave it. The pattern gives a four-digit year, month, day, 24-hour hour and minute.
        if (!TextUtils.isEmpty(extra.getString(AlertTaskExtras.TIME))) {
            timeView.setText(extra.containsKey(AlertTaskExtras.TIME) ?
                    DateFormatUtils.format(new Date(Long.valueOf(extra.getString(AlertTaskExtras.TIME))), "yyyy-MM-dd HH:mm") : "-");
        }

        // Dismissing only closes this activity; nothing is navigated to.
        findViewById(AlertTaskId.tv_cancel).setOnClickListener(v -> {
            ViewTrackerAgent.onClick(v);
            finish();
        });
        // taskId and deviceId are read when the click happens, so the values stored earlier by
        // initData are the ones sent.
        findViewById(AlertTaskId.tv_view_now).setOnClickListener(v -> {
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            ViewTrackerAgent.onClick(v);
            // The detail screen receives the ids under the same AlertTaskExtras keys this activity
            // read them from.
            Bundle bundle = new Bundle();
            NavigationBuilder builder = new NavigationBuilder(AlertTaskPushDialogActivity.this, "ty_property_alert_task_detail");
            bundle.putString(AlertTaskExtras.TASK_ID, taskId);
            bundle.putString(AlertTaskExtras.DEVICE_ID, deviceId);
            builder.addExtras(bundle);
            // finish comes after navigate, so this dialog activity is removed and going back from
            // the detail screen does not return to it.
            Router.navigate(builder);
            finish();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        super.onCreate(savedInstanceState);

        // Centers the window, gives it a transparent background (color 0 is fully transparent in
        // ARGB) and sizes it to its content. The activity therefore appears as a floating card
        // over what lies beneath rather than filling the screen.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The layout must be set before initView, and initView must run before initData. Swapping
        // either pair leaves the views null when they are used.
        setContentView(AlertTaskLayout.property_alert_task_dialog);
        initView();
        initData();
    }

    /**
     * Wraps the incoming context before handing it to the framework. Every later resource lookup
     * through the base context, including the getResources override below, then goes through the
     * DynamicResource wrapper.
     */
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(DynamicResource.wrap(context));
    }

    // Resources come from the base context wrapped in attachBaseContext.
    @Override
    public Resources getResources() {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        // getBaseContext() is null until attachBaseContext has run, so this works only once the
        // activity is attached.
        return getBaseContext().getResources();
    }
}
