package com.tuya.smart.gzlminiapp.core.difflayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native-view layer of one mini-app: per page, the areas that route touches to native views.
 */
public class DiffLayer {
    private final Map<String, ElementAreaManager> dispatchers = new ConcurrentHashMap<>();

    public ElementAreaManager getTouchDispatcher(String pageId) {
        return pageId == null ? null : dispatchers.get(pageId);
    }
}
