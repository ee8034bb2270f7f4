package com.tuya.smart.appshell.config;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.tab.ITabGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app shell's tabs, each list in tab order: tab infos (c), indicator views (d), pages (e),
 * tab views (f) and tab getters (g).
 */
public class a {

    public final List<com.tuya.smart.appshell.model.AppShellTab> c = new ArrayList<>();

    public final List<View> d = new ArrayList<>();

    public final List<Fragment> e = new ArrayList<>();

    public final List<View> f = new ArrayList<>();

    public final List<ITabGetter> g = new ArrayList<>();
}
