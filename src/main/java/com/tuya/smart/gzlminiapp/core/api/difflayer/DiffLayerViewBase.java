package com.tuya.smart.gzlminiapp.core.api.difflayer;

import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.NativeViewConfig;

/**
 * A native view drawn over a mini-app page: made for one plugin context, placed by its page and
 * view ids, and told of its page's life.
 */
public abstract class DiffLayerViewBase implements IDiffLayerView {
    protected final UniContext uniContext;
    private String viewId;
    private String pageId;

    public DiffLayerViewBase(UniContext uniContext) {
        this.uniContext = uniContext;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /** The Android context the view is built in. */
    public android.content.Context getWrapperContext() {
        return uniContext.getContext();
    }

    /** The view's props out of the data of a native-api call (the data map as it is). */
    protected java.util.Map<String, Object> getParamsFormNativeApiData(java.util.Map<String, Object> nativeApi) {
        return nativeApi;
    }

    public abstract NativeViewConfig getConfig();

    public abstract int getNativeType();

    public void nextStatus(boolean canNext) {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    /** The activity the view now shows in. */
    public void updateContext(android.content.Context context) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
