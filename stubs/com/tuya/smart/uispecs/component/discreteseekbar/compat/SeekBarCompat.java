// Stand-in for the vendor UI kit's seek-bar compat helper (com.tuya.smart.uispecs.component.discreteseekbar.compat.SeekBarCompat).
package com.tuya.smart.uispecs.component.discreteseekbar.compat;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

public final class SeekBarCompat {
    private SeekBarCompat() {
    }

    public static void setTextDirection(TextView textView, int textDirection) {
        textView.setTextDirection(textDirection);
    }

    public static void setOutlineProvider(View view, final Drawable drawable) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                drawable.getOutline(outline);
            }
        });
    }
}
