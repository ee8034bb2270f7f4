/*
 * Routes tab clicks and tab switches for an app shell whose tabs, views, fragments and getters
 * come from one shared config, with lists matched by position. The constructor first hands each
 * fragment to the getter at the same position. A click can be intercepted by the tab's widget;
 * otherwise the view's TabConfig tag either opens its url through Router or selects its index
 * through the shell view. changeTab notifies the outgoing getter, then the incoming one, and then
 * records the new index.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.tab.BaseTabWidget;
import com.tuya.smart.api.tab.ITabChangeListener;
import com.tuya.smart.api.tab.ITabChangeListenerEx;
import com.tuya.smart.api.tab.ITabGetter;
import com.tuya.smart.appshell.config.TabConfig;
import com.tuya.smart.appshell.view.IAppShellView;

import java.util.List;

/**
 * 处理 Tab 点击和 Tab 切换
 */
public class AppShellPresenter {
    /**
     * Stays -1 until selectTab or changeTab first records a tab.
     */
    private int currentIndex = -1;
    private final IAppShellView shellView;
    /**
     * App Shell 配置(tab 信息)
     */
    private com.tuya.smart.appshell.config.AppShellConfig config;

    public AppShellPresenter(IAppShellView shellView, com.tuya.smart.appshell.config.AppShellConfig config) {
        this.shellView = shellView;
        this.config = config;
        // Fragments with no getter at their position are skipped by bindFragment's range check.
        for (int i = 0; i < this.config.fragments.size(); ++i) {
            bindFragment(i, this.config.fragments.get(i));
        }
    }

    public List<View> getTabViews() {
        return config.tabViews;
    }

    public List<Fragment> getFragments() {
        return config.fragments;
    }

    public List<View> getIndicatorViews() {
        return config.indicatorViews;
    }

    public void changeTab(int nextIndex) {
        // Reselecting the current tab returns early, so no listener hears a change.
        if (currentIndex == nextIndex) {
            return;
        }
        // pre select
        ITabGetter preTabGetter = config.tabGetters.get(this.currentIndex);
        if (preTabGetter instanceof ITabChangeListenerEx) {
            // The tab name comes from the view's TabConfig tag; an untagged view passes an empty
            // string instead.
            TabConfig tabConfig = (TabConfig) config.tabViews.get(this.currentIndex).getTag(com.tuya.smart.appshell.R.id.appshell_activity_multi_page);
            ((ITabChangeListenerEx) preTabGetter).f(tabConfig == null ? "" : tabConfig.name);
        } else if (preTabGetter instanceof ITabChangeListener) {
            ((ITabChangeListener) preTabGetter).b();
        }
        // next select
        ITabGetter nextTabGetter = config.tabGetters.get(nextIndex);
        if (nextTabGetter instanceof ITabChangeListenerEx) {
            TabConfig tabConfig = (TabConfig) config.tabViews.get(nextIndex).getTag(com.tuya.smart.appshell.R.id.appshell_activity_multi_page);
            ((ITabChangeListenerEx) nextTabGetter).c(tabConfig == null ? "" : tabConfig.name);
        } else if (nextTabGetter instanceof ITabChangeListener) {
            ((ITabChangeListener) nextTabGetter).e();
        }
        // Updated only after both notifications, so the outgoing getter was looked up with the old
        // index.
        this.currentIndex = nextIndex;
    }

    public void onTabClick(Activity activity, View view, boolean smoothScroll) {
        // view interceptor invoke
        boolean isIntercept = false;
        for (com.tuya.smart.appshell.model.AppShellTab tabInfo : config.tabInfos) {
            // Views are matched by reference. The first match ends the search, and only
            // BaseTabWidget getters can intercept.
            if (tabInfo.view == view && tabInfo.getter instanceof BaseTabWidget) {
                isIntercept = ((BaseTabWidget) tabInfo.getter).g(view);
                break;
            }
        }
        if (isIntercept) {
            LogUtil.d("AppShellPresenter", "onTabClick intercept");
            return;
        }

        Object tag = view.getTag(com.tuya.smart.appshell.R.id.appshell_activity_multi_page);
        if (tag instanceof TabConfig) {
            TabConfig tagConfig = (TabConfig) tag;
            // An empty url selects the tab in place. A non-empty url navigates away and leaves the
            // selection unchanged.
            if (TextUtils.isEmpty(tagConfig.url)) {
                selectTab(tagConfig.index, smoothScroll);
            } else {
                Router.navigate(activity, tagConfig.url);
            }
        } else {
            LogUtil.log("AppShellPresenter", "tab click, unknown error");
        }
    }

    public void selectTab(int index, boolean smoothScroll) {
        // An out-of-range index falls back to the first tab; for example, 5 with three tab views
        // shows tab 0.
        if (index < 0 || index >= config.tabViews.size()) {
            index = 0; // safe check
        }
        // Only the first selection is recorded here; later index changes are left to changeTab.
        if (currentIndex < 0) {
            this.currentIndex = index;
        }
        shellView.showTab(index, smoothScroll);
    }

    /**
     * 把 Fragment 交给对应位置的 TabWidget
     */
    public void bindFragment(int position, Fragment fragment) {
        // safe check
        if (position < 0 || position >= config.tabGetters.size()) {
            return;
        }

        ITabGetter tabGetter = config.tabGetters.get(position);
        // Getters of other types get no fragment.
        if (tabGetter instanceof BaseTabWidget) {
            ((BaseTabWidget) tabGetter).i(fragment);
        }
    }
}
