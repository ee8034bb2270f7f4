package com.tuya.smart.appshell.model;

import android.view.View;

import com.tuya.smart.api.tab.ITabGetter;

/**
 * A tab of the app shell: its view and its getter.
 */
public class AppShellTab {

    public final View view;

    public final ITabGetter getter;

    public AppShellTab(View view, ITabGetter getter) {
        this.view = view;
        this.getter = getter;
    }
}
