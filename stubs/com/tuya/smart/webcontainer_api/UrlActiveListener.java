// Stand-in for the vendor web-container page listener (com.tuya.smart.webcontainer_api.UrlActiveListener):
// d = page started, e = page finished, b = load error, c = SSL error, a = render process gone.
package com.tuya.smart.webcontainer_api;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;

public interface UrlActiveListener {
    void a(RenderProcessGoneDetail detail);

    void b(int errorCode, String description, String failingUrl);

    void c(SslErrorHandler handler, SslError error);

    void d(String url, Bitmap favicon);

    void e(String url);
}
