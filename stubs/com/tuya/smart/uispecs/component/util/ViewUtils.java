// Stand-in for the vendor view helper (com.tuya.smart.uispecs.component.util.ViewUtils); hasState = the state set
// holds the state.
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

    public static boolean hasState(int[] states, int state) {
        if (states == null) {
            return false;
        }
        for (int s : states) {
            if (s == state) {
                return true;
            }
        }
        return false;
    }
}
