/*
 * Keeps a small process-wide stock of prepared GZLWebView instances, so a page can get one without
 * waiting for construction. A single lazily created instance owns the list and a main-thread
 * handler. warmUp fills the list up to two views, and acquire hands out the oldest one and
 * schedules a refill. evaluateScript runs a script in the views still waiting in the list.
 */
package com.tuya.smart.gzlminiapp.webview.web;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.track.MiniAppTracker;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {
    private static volatile WebViewPool instance = null;
    private static List<GZLWebView> cachedViews;

    private Runnable cleanupTask = null;
    private Handler handler = null;

    private static int poolSize = 2;

    private WebViewPool() {
        cachedViews = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
    }

    private GZLWebView createWebView() {
        GZLWebView webview = null;
        try {
            // Any creation failure is reported to the tracker and becomes a null result, which
            // acquire passes on to its caller.
            webview = new GZLWebView(MicroContext.getContext());
        } catch (Throwable t) {
            t.printStackTrace();
            MiniAppTracker.trackWebViewCreateFailed();
            return null;
        }
        LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webview.setLayoutParams(flp);
        return webview;
    }

    public static WebViewPool getInstance() {
        // Double-checked locking: the volatile field makes the fully constructed pool visible to
        // other threads.
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    private void fillPool() {
        // Adds at most one view, and only when the list is empty. After one acquire from a pool of
        // two, one view remains, so nothing is added.
        if (cachedViews.size() <= 0) {
            GZLWebView wv = createWebView();
            if (wv != null) {
                cachedViews.add(wv);
            }
        }

    }

    /**
     * 预热
     */
    public void warmUp() {
        for (int i = cachedViews.size(); i < poolSize; i++) {
            GZLWebView wv = createWebView();
            if (wv != null) {
                cachedViews.add(wv);
            }
        }
    }

    /**
     * acquire a WebView
     *
     * @return WebView
     */
    public GZLWebView acquire() {
        GZLWebView webView;
        if (cachedViews.size() > 0) {
            webView = cachedViews.remove(0);
        } else {
            // With an empty list the caller waits for construction, and the result may be null.
            webView = createWebView();
        }
        cleanupTask = () -> {
            fillPool();
        };
        // The refill is deferred by 10 ms on the main looper, so the caller gets its view before
        // another one is built.
        handler.postDelayed(cleanupTask, 10);
        return webView;
    }

    /**
     * 执行script
     *
     * @param script script
     */
    public void evaluateScript(String script) {
        // Views already handed out by acquire are not reached.
        for (WebView v : cachedViews) {
            v.evaluateJavascript(script, null);
        }
    }
}
