package com.tuya.smart.gzlminiapp.webview;

/** R.layout names that this package reads under the name WebviewLayout. */
public final class WebviewLayout {
    public static final int gzl_video_play_activity = R.layout.gzl_video_play_activity;

    private WebviewLayout() {
    }
}
