package com.syteno.stencil.utils;

import android.view.View;

/**
 * Binds a click listener to a view of the stencil screens.
 */
public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public static void bind(View view, View.OnClickListener listener) {
        ClickUtils.setClickListener(view, listener);
    }
}
