package com.tuya.smart.appshell.config;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.tab.ITabGetter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app shell's tabs, each list in tab order: tab infos, indicator views, pages, tab views and
 * tab getters.
 */
public class AppShellConfig {

    public final List<com.tuya.smart.appshell.model.AppShellTab> tabInfos = new ArrayList<>();

    public final List<View> indicatorViews = new ArrayList<>();

    public final List<Fragment> fragments = new ArrayList<>();

    public final List<View> tabViews = new ArrayList<>();

    public final List<ITabGetter> tabGetters = new ArrayList<>();
}
