package com.tuya.smart.gzlminiapp.core.version;

import com.alibaba.fastjson.JSONObject;

/**
 * The versions of the plugin modules built into the container, sent with mini-app queries.
 */
public final class GZLMiniAppVersion {
    private GZLMiniAppVersion() {
    }

    /** The container's version, sent with every query. */
    public static String getVersion() {
        return "1.0.0";
    }

    public static JSONObject getDependencies() {
        JSONObject dependencies = new JSONObject();
        dependencies.put("TYUniAudioManager", com.tuya.smart.plugin.tyuniaudiomanager.BuildConfig.VERSION_NAME);
        dependencies.put("TYUniCode", com.tuya.smart.plugin.tyunicode.BuildConfig.VERSION_NAME);
        dependencies.put("TYUniDiffLayerManager", com.tuya.smart.plugin.tyunidifflayermanager.BuildConfig.VERSION_NAME);
        dependencies.put("TYUniInteractionManager", com.tuya.smart.plugin.tyuniinteractionmanager.BuildConfig.VERSION_NAME);
        dependencies.put("TYUniPropertyInfoManager", com.tuya.smart.plugin.tyunipropertyinfomanager.BuildConfig.VERSION_NAME);
        return dependencies;
    }
}
