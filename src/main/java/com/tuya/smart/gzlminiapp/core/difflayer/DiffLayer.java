package com.tuya.smart.gzlminiapp.core.difflayer;

import com.tuya.smart.gzlminiapp.core.api.difflayer.IDiffLayerView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native-view layer of one mini-app: per page, the areas that route touches to native views.
 */
public class DiffLayer {
    private final Map<String, ElementAreaManager> dispatchers = new ConcurrentHashMap<>();
    /** Per page, its native views by view id. */
    private final Map<String, Map<String, IDiffLayerView>> views = new ConcurrentHashMap<>();
    private final String miniAppId;
    /** The device or group the app runs for, null for none. */
    private final String extraId;

    public DiffLayer(String miniAppId, String extraId) {
        this.miniAppId = miniAppId;
        this.extraId = extraId;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getExtraId() {
        return extraId;
    }

    /** The native view of a page, null when the page has none under the id. */
    public IDiffLayerView getDiffLayerViewByPageId(String viewId, String pageId) {
        Map<String, IDiffLayerView> pageViews = pageId == null ? null : views.get(pageId);
        return pageViews == null || viewId == null ? null : pageViews.get(viewId);
    }

    public ElementAreaManager getTouchDispatcher(String pageId) {
        return pageId == null ? null : dispatchers.get(pageId);
    }
}
