// Stand-in for the SDK's DynamicResource (com.tuya.smart.dynamic.resource): no resource overlay,
// the context is used as it is.
package com.tuya.smart.dynamic.resource;

import android.content.Context;

public final class DynamicResource {
    private DynamicResource() {
    }

    public static Context wrap(Context context) {
        return context;
    }

    /** Short name of wrap, as the mini-app's video screen calls it. */
    public static Context l(Context context) {
        return wrap(context);
    }
}
