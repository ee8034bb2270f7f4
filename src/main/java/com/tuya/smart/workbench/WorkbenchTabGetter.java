/*
 * Connects the workbench tab to the tab bar by creating the tab's fragment, forwarding hide and
 * show events to it, and supplying the tab's indicator view. The indicator view comes from a
 * WorkBenchDataService looked up by class name. a() stores the fragment in a field. b() and e()
 * first run their superclass versions and then notify that fragment, skipping it if a() has not
 * run yet. d() returns null when the lookup yields no service.
 */
package com.tuya.smart.workbench;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.tab.BaseTabWidget;
import com.tuya.smart.api.tab.ITabGetter;
import com.tuya.smart.scene.workbench.api.WorkBenchDataService;
import com.tuya.smart.workbench.fragment.WorkbenchFragment;

import unnamed.Tracer;

/**
 * TabBar 工作台tab类
 */

public class WorkbenchTabGetter extends BaseTabWidget implements ITabGetter {
    /**
     * Set by a() and read by b() and e(). It stays null until a() runs and is replaced on every
     * a() call, so hide and show events reach only the latest fragment.
     */
    private WorkbenchFragment fragment;

    /**
     * Creates a new WorkbenchFragment on each call and keeps it so later tab events can reach it.
     */
    @Override
    public Fragment a() {
        fragment = WorkbenchFragment.newInstance();
        return fragment;
    }

    /**
     * Runs the superclass handling first, then tells the stored fragment the tab is hidden.
     */
    @Override
    public void b() {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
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
        Tracer.mark();
        Tracer.record(0);
        super.b();
        // This null check covers b() arriving before a() has created a fragment; in that case only
        // the superclass work happens.
        if (fragment != null) {
            fragment.onTabHide();
        }
    }

    /**
     * 获取当前Tab的指示器view
     */
    @Override
    public View d(Context context) {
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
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
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        // The service is fetched by the WorkBenchDataService class name and cast to that type. A
        // null result is handled by the check below.
        WorkBenchDataService service = (WorkBenchDataService) com.tuya.smart.api.a.d().a(WorkBenchDataService.class.getName());
        if (null != service) {
            // The service builds the view on every d() call; nothing here caches it, so repeated
            // calls may return different View objects.
            View indicatorView = service.getIndicatorView(context);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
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
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.record(0);
            Tracer.mark();
            Tracer.mark();
            return indicatorView;
        }
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        // With no service there is no indicator view, so callers of d() must accept null.
        return null;
    }

    @Override
    public void e() {
        // Mirrors b(): superclass handling runs first, then the stored fragment is told the tab is
        // shown.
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
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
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
        super.e();
        // Same guard as in b(): showing the tab before a() has run does only the superclass work
        // and notifies no fragment.
        if (fragment != null) {
            fragment.onTabShow();
        }
        Tracer.record(0);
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
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
    }
}
