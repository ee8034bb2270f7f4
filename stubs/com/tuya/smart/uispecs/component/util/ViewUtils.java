// Stand-in for the vendor view helper (com.tuya.smart.uispecs.component.util.ViewUtils).
package com.tuya.smart.uispecs.component.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setNoRepeatListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void i(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void clickWithTrigger(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }
}
