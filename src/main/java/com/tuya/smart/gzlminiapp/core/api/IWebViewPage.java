/*
 * Describes one mini-app page held in a web view. loadPage binds it to a MiniApp with its id and
 * path, and the getters expose that id, its bridge and the WebView. The back-event flag tells
 * whether the page handles back itself, and release ends the page. Scroll and load events reach
 * the two listener interfaces set on it.
 */
package com.tuya.smart.gzlminiapp.core.api;

import android.webkit.WebView;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * One page of a mini-app, rendered in a web view.
 */
public interface IWebViewPage {
    void loadPage(MiniApp miniApp, String pageId, String pagePath);

    String getPageId();

    IWebViewBridge getRenderBridge();

    WebView getWebView();

    boolean hasBackEventHandler();

    void setBackEventHandler(boolean catchBackEvent);

    void onThemeChanged(boolean isDarkTheme);

    void setOnScrollListener(IOnScrollListener listener);

    void setOnPageLoadListener(OnPageLoadListener listener);

    void release();

    interface IOnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    interface OnPageLoadListener {
        void onPageLoaded();
    }
}
