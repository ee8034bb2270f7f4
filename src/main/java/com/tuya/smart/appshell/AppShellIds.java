package com.tuya.smart.appshell;

/**
 * The app shell's view ids.
 */
public final class AppShellIds {

    public static final int appshell_activity_multi_page = R.id.appshell_activity_multi_page;

    private AppShellIds() {
    }
}
