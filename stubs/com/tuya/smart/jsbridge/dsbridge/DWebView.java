// Stand-in for the DSBridge web view (com.tuya.smart.jsbridge.dsbridge.DWebView; the library is
// served only from JitPack): a plain WebView, as the mini-app pages use it.
package com.tuya.smart.jsbridge.dsbridge;

import android.content.Context;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }
}
