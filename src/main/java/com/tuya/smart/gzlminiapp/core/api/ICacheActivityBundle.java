package com.tuya.smart.gzlminiapp.core.api;

import android.os.Bundle;

import com.tuya.smart.gzlminiapp.core.utils.PageBean;

import java.util.List;

/**
 * A mini-app screen whose pages and state can be kept and restored.
 */
public interface ICacheActivityBundle {
    String getPageName();

    List<PageBean> getPages();

    Bundle cacheBundle();

    void setMiniAppId(String miniAppId);
}
