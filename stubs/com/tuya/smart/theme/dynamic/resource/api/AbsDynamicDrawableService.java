// Stand-in for the vendor drawable-swap service (com.tuya.smart.theme.dynamic.resource.api.AbsDynamicDrawableService):
// a service that may hand another drawable or uri for a resource id; mBase is the application.
package com.tuya.smart.theme.dynamic.resource.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsDynamicDrawableService extends ApiServiceBase {
    protected Context mBase = MicroContext.getApplication();

    public abstract boolean isSwapEnabled(int resId);

    public abstract void setDebug(boolean debug);

    public abstract Drawable getSwapDrawable(int resId);

    public abstract Uri getSwapUri(int resId);

    public void setPreviewMode(boolean previewMode) {
        setDebug(previewMode);
    }
}
