// Stand-in for the vendor UI-spec view helper (com.tuya.smart.uispecs.component.util.ViewUtil): show/hide a view.
package com.tuya.smart.uispecs.component.util;

import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
