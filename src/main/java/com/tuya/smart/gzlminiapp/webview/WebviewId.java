package com.tuya.smart.gzlminiapp.webview;

/** R.id names that this package reads under the name WebviewId. */
public final class WebviewId {
    public static final int gzl_video_container = R.id.gzl_video_container;

    private WebviewId() {
    }
}
