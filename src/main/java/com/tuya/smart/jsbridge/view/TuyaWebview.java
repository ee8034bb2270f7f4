package com.tuya.smart.jsbridge.view;

import android.content.Context;

import com.tuya.smart.jsbridge.dsbridge.DWebView;

/**
 * The app's web view base: the bridge web view with JavaScript on.
 */
public class TuyaWebview extends DWebView {
    public TuyaWebview(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
