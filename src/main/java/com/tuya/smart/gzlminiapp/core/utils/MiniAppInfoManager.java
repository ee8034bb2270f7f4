package com.tuya.smart.gzlminiapp.core.utils;

import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cloud info of the mini-app packages installed in this process, by id and package type.
 */
public final class MiniAppInfoManager {
    public static final MiniAppInfoManager INSTANCE = new MiniAppInfoManager();
    private final Map<String, MiniAppInfo> infos = new ConcurrentHashMap<>();

    private MiniAppInfoManager() {
    }

    public MiniAppInfo getCachedInfo(String miniAppId, int type) {
        return miniAppId == null ? null : infos.get(miniAppId + "#" + type);
    }

    public void putCachedInfo(MiniAppInfo info) {
        infos.put(info.getMiniProgramId() + "#" + DebugUtils.getInfoType(info), info);
    }

    public void clear() {
        infos.clear();
    }
}
