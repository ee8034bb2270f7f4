/*
 * Sets a click listener on a view, and does nothing when the view is null.
 */
package com.syteno.stencil.utils;

import android.view.View;

/**
 * Click helper of the stencil views.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
