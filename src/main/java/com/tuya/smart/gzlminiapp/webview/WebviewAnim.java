package com.tuya.smart.gzlminiapp.webview;

/** R.anim names that this package reads under the name WebviewAnim. */
public final class WebviewAnim {
    public static final int gzl_video_fade_in = R.anim.gzl_video_fade_in;
    public static final int gzl_video_fade_out = R.anim.gzl_video_fade_out;

    private WebviewAnim() {
    }
}
