package com.tuya.smart.appshell.model;

import android.view.View;

import com.tuya.smart.api.tab.ITabGetter;

/**
 * A tab of the app shell: its view (b) and its getter (c).
 */
public class a {

    public final View b;

    public final ITabGetter c;

    public a(View b, ITabGetter c) {
        this.b = b;
        this.c = c;
    }
}
