package com.tuya.smart.panel.react_native;

/** Names for the panel container strings that the code reads. */
public final class ReactStringRes {
    public static final int ty_loading_failed_please_try_again_later = R.string.ty_loading_failed_please_try_again_later;
    public static final int gzl_miniapp_retry = R.string.gzl_miniapp_retry;

    private ReactStringRes() {
    }
}
