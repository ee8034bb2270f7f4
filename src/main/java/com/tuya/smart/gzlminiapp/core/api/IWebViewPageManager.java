package com.tuya.smart.gzlminiapp.core.api;

/**
 * A runtime's pages by path, and the calls the service layer makes into them.
 */
public interface IWebViewPageManager {
    IWebViewPage getPage(String pagePath);

    IWebViewPage obtainPage(String pagePath);

    void dispatchViewHandler(String pagePath, int callbackId, String match);

    void setBackEventHandler(String pagePath, boolean enable);

    void dispatchServiceCallback(String pagePath, int callbackId, Object match);

    void releasePage(String pagePath);
}
