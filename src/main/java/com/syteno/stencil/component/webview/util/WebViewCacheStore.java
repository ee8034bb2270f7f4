package com.syteno.stencil.component.webview.util;

import com.tuya.smart.api.MicroContext;

/** What the web container stores about cached pages, one preferences file per page host. */
public final class WebViewCacheStore {
    private WebViewCacheStore() {
    }

    public static long getLong(String url, String key) {
        String host = android.net.Uri.parse(url).getHost();
        return MicroContext.getApplication()
                .getSharedPreferences("webview_cache_" + (host == null ? "" : host), 0)
                .getLong(key, 0L);
    }
}
