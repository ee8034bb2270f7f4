/*
 * Screen that shows site information for one mini app. onCreate inflates the layout, reads the
 * miniAppId and extraId intent extras, and looks up the matching MiniApp through MiniAppManager.
 * Then initViews sets up the navigation bar and the detail text, and applyStatusBarStyle colours
 * the status bar. That order matters: initViews finds views by id, so the layout must be inflated
 * first, and it reads appInfo for its localized strings. The back button in the navigation bar
 * reports the click to ViewTrackerAgent, then calls onBackPressed.
 */
package com.tuya.smart.gzlminiapp.core.more;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.ColorResources;
import com.tuya.smart.gzlminiapp.core.LayoutIds;
import com.tuya.smart.gzlminiapp.core.ResourceIds;
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils;
import com.tuya.smart.gzlminiapp.core.utils.StatusBarUtils;
import com.tuya.smart.gzlminiapp.core.utils.ThemeUtils;
import com.tuya.smart.gzlminiapp.navigationbar.GZLNavigationBar;
import com.syteno.stencil.base.activity.BaseStencilActivity;

import unnamed.Tracer;

/**
 * Description: MoreSetting页面
 */
public class GZLMoreSettingActivity extends BaseStencilActivity {

    /**
     * Set in initViews from the inflated layout. The view fields below are null until initViews
     * has run.
     */
    private GZLNavigationBar navigationBar;
    /**
     * Looked up in onCreate from the two intent extras before initViews runs. initViews passes it
     * to DebugUtils for the title, the app name and the description.
     */
    private MiniApp appInfo;
    private ImageView settingIcon;
    private TextView detailText;

    /**
     * First sets the status bar colour from the theme colour resource b1. Then
     * ThemeUtils.isDarkTheme() picks dark or light mode, so exactly one of the two mode calls runs
     * each time.
     */
    private void applyStatusBarStyle() {
        StatusBarUtils.setStatusBarColor(this, this.getResources().getColor(ColorResources.ty_theme_color_b1));
        if (ThemeUtils.isDarkTheme()) {
            // 黑色主题
            StatusBarUtils.applyDarkMode(this);
        } else {
            // 正常主题
            StatusBarUtils.applyLightMode(this);
        }
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
    }

    /**
     * Must run after setContentView and after appInfo is assigned. Each findViewById below depends
     * on the inflated layout, and each DebugUtils call reads appInfo.
     */
    private void initViews() {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        // The cast assumes the view with this id in the layout is a GZLNavigationBar. If the
        // layout declares a different view type there, this line throws ClassCastException.
        navigationBar = (GZLNavigationBar) findViewById(ResourceIds.gzlToolbar);
        // The title comes from a localized string resolved for this mini app. The second argument
        // is passed as null.
        navigationBar.setTitle(DebugUtils.getLocalizedString(appInfo, "TUYA_MINI_PLATFORM_SITE"), null);
        navigationBar.initStyle();
        // Back handling: the click is passed to ViewTrackerAgent first, then onBackPressed runs.
        // The click is therefore recorded before the activity can begin closing.
        navigationBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracer.markValue(0);
                Tracer.markValue(0);
                Tracer.markValue(0);
                Tracer.mark();
                Tracer.markValue(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.markValue(0);
                Tracer.mark();
                Tracer.markValue(0);
                Tracer.mark();
                Tracer.markValue(0);
                ViewTrackerAgent.onClick(v);
                onBackPressed();
            }
        });

        settingIcon = (ImageView)findViewById(ResourceIds.miniapp_setting_icon);
        detailText = (TextView) findViewById(ResourceIds.miniapp_text_detail);
        String id = DebugUtils.getAppName(appInfo);
        String description = DebugUtils.getLocalizedString(appInfo, "TUYA_MINI_PLATFORM_SITE_DESCRIPTION");
        // The app name and the description are joined with no separator. For example, "Lamp" and "
        // is served by..." give "Lamp is served by...". Any spacing has to come from the localized
        // description itself.
        String details = id + description;
        detailText.setText(details);

    }


    /**
     * Order of steps: super.onCreate, then the layout, then the app lookup, then initViews, then
     * the status bar style. Moving initViews ahead of setContentView would make every findViewById
     * return null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_miniapp_setting);
        // getStringExtra returns null when an extra is absent. Both values are passed to
        // getMiniApp as they are.
        String miniAppId = getIntent().getStringExtra("miniAppId");
        String extraId = getIntent().getStringExtra("extraId");
        appInfo = MiniAppManager.getInstance().getMiniApp(miniAppId, extraId);
        // Views are built before the status bar is styled. The two steps touch different state,
        // and both must run after the app lookup above.
        initViews();
        applyStatusBarStyle();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
    }

    /**
     * Returns a fixed label that differs from this class's name. A search for the class name will
     * not find this page label.
     */
    @Override
    protected String getPageName() {
        return "GZLSettingActivity";
    }
}
