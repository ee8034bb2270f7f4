/*
 * Builds the home screen from an asset list of tab classes. Each loaded ITabGetter yields one bar
 * view and one page, and they are appended together to AppShellConfig's parallel lists, so index i
 * means the same tab in every list. After loading, all pages are added hidden, tab 0 is selected
 * through the presenter, and a stored upgrade record, if there is one, is passed to the upgrade
 * check. showTab shows one page, hides the rest, marks the matching bar view selected and then
 * tells the presenter.
 */
package com.tuya.smart.appshell.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.tab.ITabGetter;
import com.tuya.smart.appshell.R;
import com.tuya.smart.appshell.config.TabConfig;
import com.tuya.smart.appshell.model.AppShellTab;
import com.tuya.smart.appshell.view.IAppShellView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.AppShellPresenter;
import unnamed.UpgradeChecker;
import unnamed.UpgradeInfo;

/**
 * The home shell: one page per tab listed in assets/appshell_tabs.txt (name=ITabGetter class, in
 * tab order; a class not in the build is skipped) and a bottom bar of the tabs' indicators; AppShellPresenter switches the tabs.
 */
public class AppShellActivity extends AppCompatActivity implements IAppShellView {

    private AppShellPresenter presenter;

    private com.tuya.smart.appshell.config.AppShellConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appshell_activity);
        LinearLayout bar = findViewById(R.id.appshell_tab_bar);
        config = new com.tuya.smart.appshell.config.AppShellConfig();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("appshell_tabs.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                // Skips lines with no '=' (split -1) and lines that start with it (split 0), which
                // would give an empty name.
                if (split <= 0) {
                    continue;
                }
                TabConfig tabConfig = new TabConfig();
                // The index is the count of tabs loaded so far, not the line's position. With
                // lines A, B and C where B's class is missing, C gets index 1.
                tabConfig.index = config.tabGetters.size();
                tabConfig.name = line.substring(0, split).trim();
                tabConfig.tabGetter = line.substring(split + 1).trim();
                tabConfig.url = "";
                ITabGetter getter;
                try {
                    // The class needs a public no-argument constructor. Any failure other than
                    // ClassNotFoundException reaches the outer catch and aborts onCreate.
                    getter = (ITabGetter) Class.forName(tabConfig.tabGetter).getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    // the tab of a module that this build leaves out
                    continue;
                }
                View tabView = getter.d(this);
                // When d gives null, a TextView showing the tab's name takes its place in the bar.
                if (tabView == null) {
                    TextView nameView = new TextView(this);
                    nameView.setText(tabConfig.name);
                    tabView = nameView;
                }
                tabView.setTag(R.id.appshell_activity_multi_page, tabConfig);
                // presenter is read only when the click arrives; it is assigned after the loop.
                tabView.setOnClickListener(v -> presenter.onTabClick(this, v, false));
                // Zero width with weight 1 splits the bar evenly among the loaded tabs.
                bar.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                // The same view goes into tabInfos, indicatorViews and tabViews, so every list
                // stays in step with fragments and tabGetters.
                config.tabInfos.add(new AppShellTab(tabView, getter));
                config.indicatorViews.add(tabView);
                config.fragments.add(getter.a());
                config.tabViews.add(tabView);
                config.tabGetters.add(getter);
            }
        } catch (Exception e) {
            // A missing asset file, a read error or a failed instantiation stops the activity with
            // this exception.
            throw new IllegalStateException("app shell tabs", e);
        }
        presenter = new AppShellPresenter(this, config);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < config.fragments.size(); i++) {
            // Each page is tagged with its index as a string and starts hidden, so only the tab
            // selection decides which page shows.
            transaction.add(R.id.appshell_content, config.fragments.get(i), String.valueOf(i)).hide(config.fragments.get(i));
        }
        // commitNow applies the adds at once, so the pages are in place before selectTab runs.
        transaction.commitNow();
        presenter.selectTab(0, false);
        // the upgrade info the splash stored: its prompt shows over home
        String upgrade = TYSecurityPreferenceGlobalUtil.getString("updateDOWrapper");
        // TextUtils.isEmpty also covers a missing value, so without a stored record no check runs.
        if (!TextUtils.isEmpty(upgrade)) {
            UpgradeChecker.checkUpgrade(JSON.parseObject(upgrade, UpgradeInfo.class), this);
        }
    }

    @Override
    public void showTab(int index, boolean smoothScroll) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < config.fragments.size(); i++) {
            Fragment fragment = config.fragments.get(i);
            // An index outside the range hides every page and selects no bar view.
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            config.tabViews.get(i).setSelected(i == index);
        }
        // Lets the switch go through even after the activity's state has been saved.
        transaction.commitNowAllowingStateLoss();
        presenter.changeTab(index);
    }
}
