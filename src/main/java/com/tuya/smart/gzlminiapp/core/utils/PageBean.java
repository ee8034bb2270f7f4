/*
 * Holds one page's id, path, params and saved Bundle, set once in the constructor and read back
 * through getters; nothing can change them afterwards.
 */
package com.tuya.smart.gzlminiapp.core.utils;

import android.os.Bundle;

/**
 * One open page of a mini-app screen: id, path, params and its kept state.
 */
public class PageBean {
    private final String pageId;
    private final String pagePath;
    private final String pageParams;
    /**
     * Kept as given and not copied, so changes the owner makes to the Bundle show through
     * getCacheBundle.
     */
    private final Bundle cacheBundle;

    public PageBean(String pageId, String pagePath, String pageParams, Bundle cacheBundle) {
        this.pageId = pageId;
        this.pagePath = pagePath;
        this.pageParams = pageParams;
        this.cacheBundle = cacheBundle;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getPageParams() {
        return pageParams;
    }

    public Bundle getCacheBundle() {
        return cacheBundle;
    }
}
