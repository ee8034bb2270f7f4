// Stand-in for the UI kit's ViewUtils (com.tuya.smart.uispecs): click listener helper.
package com.tuya.smart.uispecs.component.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
