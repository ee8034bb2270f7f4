package com.tuya.smart.splash.util;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.splash.bean.SplashAdBean;

import java.io.File;
import java.util.List;

/**
 * The splash ads kept between starts: the last ad list (in the preferences) and their images (in cacheDir).
 */
public final class SplashAdCache {
    private static final String KEY_ADS = "splash_ad_list";

    public static final String cacheDir =
            new File(MicroContext.getApplication().getFilesDir(), "splash_ads").getAbsolutePath();

    private SplashAdCache() {
    }

    public static void saveAds(List<SplashAdBean> ads) {
        TYSecurityPreferenceGlobalUtil.set(KEY_ADS, JSON.toJSONString(ads));
    }

    /** The ad to show: the first of the saved list, or null. */
    public static SplashAdBean getAd() {
        String text = TYSecurityPreferenceGlobalUtil.getString(KEY_ADS);
        List<SplashAdBean> ads = text == null ? null : JSON.parseArray(text, SplashAdBean.class);
        return ads == null || ads.isEmpty() ? null : ads.get(0);
    }

    public static boolean isValid() {
        return getAd() != null;
    }
}
