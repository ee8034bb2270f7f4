/*
 * Builds the bottom-anchored "more" menu for a mini app. The menu has a header with the app name
 * and icon, fixed rows for settings or device settings, reload and help, and a row of custom board
 * buttons. The constructor inflates and fills every view, then registers a bus observer that
 * replaces the header title whenever a board event arrives. dismiss() unregisters that observer.
 * Each click goes through onClick or a per-item listener, runs its action and closes the dialog.
 */
package com.tuya.smart.gzlminiapp.core.more;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.gzlminiapp.core.ColorResources;
import com.tuya.smart.gzlminiapp.core.DimenResources;
import com.tuya.smart.gzlminiapp.core.LayoutIds;
import com.tuya.smart.gzlminiapp.core.R;
import com.tuya.smart.gzlminiapp.core.ResourceIds;
import com.tuya.smart.gzlminiapp.core.app.MiniAppConfig;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.CustomBoardItem;
import com.tuya.smart.gzlminiapp.core.event.BoardEventModel;
import com.tuya.smart.gzlminiapp.core.event.MiniAppBoardEvent;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.core.utils.DeviceGroupUtils;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.DrawableUtils;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.Router;

public class MiniAppMoreDialog extends BaseMoreDialog implements View.OnClickListener {
    private TextView appNameView;
    private SimpleDraweeView appIcon;
    private TextView cancelText;
    private LinearLayout settingLayout;
    private LinearLayout customBoardLayout;
    private ImageButton settingButton;
    private ImageButton reloadButton;
    private ImageButton helpButton;
    private TextView settingText;
    private TextView reloadText;
    private TextView helpText;
    private LinearLayout deviceSettingLayout;
    private TextView deviceSettingText;
    private String deviceId;
    /**
     * Stored in a field so that dismiss() can remove the same instance it registered. A fresh
     * lambda would not match the registered one and would stay subscribed.
     */
    private final Observer<BoardEventModel> boardEventObserver;

    /**
     * Views are built and filled before the observer exists, so the first title comes from
     * refreshViews. Later board events may replace it.
     */
    public MiniAppMoreDialog(@NotNull Context context, MiniApp miniApp, String deviceId) {
        super(context, miniApp);
        this.deviceId = deviceId;
        initViews(context);
        boardEventObserver = model -> onBoardEvent(model);
        // Registration is posted to the main thread because LiveData's observeForever must run on
        // the main thread. The constructor itself may run elsewhere.
        ThreadHelper.runOnMainThread(() -> {
            registerBoardEvent();
        });
    }

    /**
     * Inflates the layout, wires click listeners and chooses which rows are visible. refreshViews
     * runs last because it writes into the views looked up here.
     */
    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(LayoutIds.dialog_miniapp_more, null);
        setContentView(rootView);
        deviceSettingLayout = rootView.findViewById(ResourceIds.miniapp_layout_device_setting);
        deviceSettingLayout.setOnClickListener(this);
        settingLayout = findViewById(ResourceIds.miniapp_layout_setting);
        settingLayout.setOnClickListener(this);

        findViewById(ResourceIds.miniapp_layout_reload).setOnClickListener(this);
        appIcon = rootView.findViewById(ResourceIds.miniapp_more_app_icon);
        appNameView = rootView.findViewById(ResourceIds.miniapp_more_app);
        cancelText = rootView.findViewById(ResourceIds.miniapp_more_cancel);
        customBoardLayout = rootView.findViewById(ResourceIds.gzl_layout_custom);

        settingButton = rootView.findViewById(ResourceIds.miniapp_more_setting_btn);
        reloadButton = rootView.findViewById(ResourceIds.miniapp_more_reload_btn);
        helpButton = rootView.findViewById(ResourceIds.miniapp_more_help_btn);

        settingText = rootView.findViewById(ResourceIds.miniapp_more_setting_text);
        reloadText = rootView.findViewById(ResourceIds.miniapp_more_reload_text);
        helpText = rootView.findViewById(ResourceIds.miniapp_more_help_text);
        deviceSettingText = rootView.findViewById(ResourceIds.miniapp_more_device_setting_text);
        // app type 3: device mini app
        if (miniApp != null && miniApp.getAppType() == 3) {
            // A device mini app shows only the device-setting row and no app icon. Every other
            // type, or a null miniApp, gets the general setting row and the icon instead.
            deviceSettingLayout.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);
            appIcon.setVisibility(View.GONE);
        } else {
            deviceSettingLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.VISIBLE);
            appIcon.setVisibility(View.VISIBLE);
        }
        cancelText.setOnClickListener(this);
        MiniAppConfig miniAppConfig = MiniAppManager.getInstance().getConfig();
        // The help row is shown and clickable only when the global config supplies a help handler.
        // Otherwise it is hidden and never gets a listener.
        if (miniAppConfig != null && miniAppConfig.getHelpHandler() != null) {
            findViewById(ResourceIds.miniapp_layout_help).setVisibility(View.VISIBLE);
            findViewById(ResourceIds.miniapp_layout_help).setOnClickListener(this);
        } else {
            findViewById(ResourceIds.miniapp_layout_help).setVisibility(View.GONE);
        }
        refreshViews();
    }

    /**
     * Replaces whatever title refreshViews chose with the event's title. It runs for every event
     * posted while the dialog is registered.
     */
    private void onBoardEvent(BoardEventModel boardEventModel) {
        if (appNameView != null) {
            appNameView.setText(boardEventModel.getTitle());
        }
    }

    private void registerBoardEvent() {
        TuyaLiveBus.of(MiniAppBoardEvent.class).boardEvent().observeForever(boardEventObserver);
    }

    /**
     * 展示自定义小程序面板功能
     * @param customBoardItemList List<CustomBoardItem>小程序面板功能列表
     */
    private void showCustomBoard(List<CustomBoardItem> customBoardItemList) {
        // A null or empty list hides the custom row entirely, so no empty gap remains.
        if (customBoardItemList == null || customBoardItemList.isEmpty()) {
            customBoardLayout.setVisibility(View.GONE);
            return;
        }
        customBoardLayout.setVisibility(View.VISIBLE);
        // All spacing below is a multiple of the one-dp pixel size. For example, with unit = 3px,
        // a non-first item gets a 72px left margin, its label is 33px text in a 96px-tall box with
        // 24px top and bottom margins.
        int iconSize = getContext().getResources().getDimensionPixelSize(DimenResources.miniapp_more_icon_size);
        int unit = getContext().getResources().getDimensionPixelSize(DimenResources.miniapp_dp_1);
        int textColor = getContext().getResources().getColor(ColorResources.ty_theme_color_b4_n2);
        for (int i = 0; i < customBoardItemList.size(); i++) {
            CustomBoardItem item = customBoardItemList.get(i);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first item sits flush left, so gaps appear between items and never before
            // the first one.
            layoutParams.leftMargin = i == 0 ? 0 : 24 * unit;
            linearLayout.setLayoutParams(layoutParams);

            ImageButton btn = new ImageButton(getContext());
            LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            btnLayoutParams.gravity = Gravity.CENTER;
            btn.setBackgroundResource(R.drawable.miniapp_setting_icon_bg);
            // When no drawable loads from the icon path, the button keeps only its background.
            Drawable drawable = DrawableUtils.loadDrawable(getContext(), item.getIconPath(), miniApp);
            if (drawable != null) {
                btn.setImageDrawable(drawable);
            }
            linearLayout.addView(btn, btnLayoutParams);

            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unit * 11.0F);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(textColor);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 32 * unit);
            textViewParams.gravity = Gravity.CENTER_HORIZONTAL;
            textViewParams.topMargin = 8 * unit;
            textViewParams.bottomMargin = 8 * unit;
            textView.setGravity(Gravity.CENTER);
            // The label is the resolved text, not the raw item text. The click handler below
            // passes this displayed string on.
            setTextEllipsized(textView, DebugUtils.resolveText(miniApp, item.getText()));
            linearLayout.addView(textView, textViewParams);
            customBoardLayout.addView(linearLayout);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewTrackerAgent.onClick(view);
                    // The dialog closes before the callback runs, so the callback never sees the
                    // menu still open.
                    dismiss();
                    miniApp.onCustomBoardItemClick(item.getKey(), item.getIconPath(), textView.getText().toString());
                }
            });
        }
    }

    /**
     * Fills the header, icons and localized labels from miniApp, then builds the custom row. With
     * a null miniApp nothing is filled.
     */
    private void refreshViews() {
        if (miniApp == null) {
            return;
        }
        String appName;
        // The title precedence is the mini app's own title, then the device name for type 3 (an
        // empty string if the device is unknown), then DebugUtils.getAppName for other types.
        if (!TextUtils.isEmpty(miniApp.getTitle())) {
            appName = miniApp.getTitle();
        } else if (miniApp.getAppType() == 3) {
            DeviceBean deviceBean = DeviceGroupUtils.getDeviceBean(miniApp.getDeviceId());
            if (deviceBean != null) {
                appName = deviceBean.name;
            } else {
                appName = "";
            }
        } else {
            appName = DebugUtils.getAppName(miniApp);
        }
        appNameView.setText(appName);

        String iconUrl = miniApp.getIconUrl();
        // An empty icon URL leaves the icon view untouched rather than clearing it.
        if (!TextUtils.isEmpty(iconUrl)) {
            appIcon.setImageURI(Uri.parse(iconUrl));
        }
        settingButton.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.miniapp_icon_setting));
        reloadButton.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.miniapp_icon_reload));
        helpButton.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.miniapp_icon_help));

        String settingTextValue = DebugUtils.getLangText(miniApp, "TUYA_MINI_PLATFORM_SITE");
        setTextEllipsized(settingText, settingTextValue);
        String reloadTextValue = DebugUtils.getLangText(miniApp, "TUYA_MINI_PLATFORM_RELOAD");
        setTextEllipsized(reloadText, reloadTextValue);
        String feedback = DebugUtils.getLangText(miniApp, "TUYA_MINI_PLATFORM_FEEDBACK");
        setTextEllipsized(helpText, feedback);
        String deviceSite = DebugUtils.getLangText(miniApp, "TUYA_MINI_PLATFORM_DEVICE_SITE");
        setTextEllipsized(deviceSettingText, deviceSite);
        cancelText.setText(DebugUtils.getLangText(miniApp, "TUYA_MINI_PLATFORM_CANCEL"));
        //设置自定义小程序面板功能
        List<CustomBoardItem> customBoardItemList = DebugUtils.getCustomBoardItems(miniApp, deviceId);
        showCustomBoard(customBoardItemList);
    }

    /**
     * 设置文本，文本太长会有省略号，此时字体变小
     * @param textView TextView
     * @param text String
     */
    private void setTextEllipsized(TextView textView, String text) {
        // Posting lets the view be laid out first, so getLayout() can report truncation once the
        // text is set.
        if (textView == null) {
            return;
        }
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
                Layout layout = textView.getLayout();
                // Without a layout the text is still set, but its size is left unchanged.
                if (layout == null) {
                    return;
                }
                try {
                    // Only the last visible line is checked, because with maxLines that is where
                    // the end ellipsis appears. A positive count means text was cut, and the font
                    // switches to the smaller ellipsis dimension. Any exception here, such as a
                    // zero line count giving index -1, is printed and the size stays unchanged.
                    if (layout.getEllipsisCount(textView.getLineCount() - 1) > 0) {
                        float textSize = getContext().getResources().getDimension(DimenResources.miniapp_text_ellipsis_size);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Unsubscribing after the dialog closes stops later board events from reaching this
        // dialog's views.
        super.dismiss();
        if (boardEventObserver != null) {
            TuyaLiveBus.of(MiniAppBoardEvent.class).boardEvent().removeObserver(boardEventObserver);
        }
    }

    @Override
    public void onClick(View v) {
        ViewTrackerAgent.onClick(v);
        int id = v.getId();
        if (v.getId() == ResourceIds.miniapp_more_cancel) {
            dismiss();
        } else if (id == ResourceIds.miniapp_layout_setting) {
            DebugUtils.openSetting(getContext(), miniApp.getMiniAppId(), miniApp.getDeviceId());
            dismiss();
        } else if (id == ResourceIds.miniapp_layout_reload) {
            DebugUtils.reload(miniApp);
            dismiss();
        } else if (id == ResourceIds.miniapp_layout_help) {
            MiniAppConfig miniAppConfig = MiniAppManager.getInstance().getConfig();
            // The handler is read again from the config at click time. If it is gone, the dialog
            // just closes.
            if (miniAppConfig != null && miniAppConfig.getHelpHandler() != null) {
                miniAppConfig.getHelpHandler().showHelp(getContext(), miniApp.getMiniAppId());
            }

            dismiss();
        } else if (id == ResourceIds.miniapp_layout_device_setting) {
            // The group id is added only when present. The device id and an empty panel name are
            // always set before routing to the "panelMore" page from the owner activity.
            Bundle bundle = new Bundle();
            Long groupId = miniApp.getGroupId();
            if (groupId != null) {
                bundle.putLong("extra_panel_group_id", groupId);
            }
            bundle.putString("extra_panel_dev_id", miniApp.getDeviceId());
            bundle.putString("extra_panel_name", "");
            unnamed.Router.navigate(unnamed.Router.build(getOwnerActivity(), "panelMore").addExtras(bundle));
            dismiss();
        }
    }


    @Override
    public void show() {
        // Gravity must be set before super.show() so the window opens anchored to the bottom.
        setWindowGravity(Gravity.BOTTOM);
        super.show();
    }
}
