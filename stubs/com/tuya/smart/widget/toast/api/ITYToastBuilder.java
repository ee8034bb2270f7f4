// Stand-in for the vendor UI-kit toast builder (com.tuya.smart.widget.toast.api.ITYToastBuilder).
package com.tuya.smart.widget.toast.api;

import android.graphics.drawable.Drawable;

public interface ITYToastBuilder {
    ITYToastBuilder setMessage(String message);

    ITYToastBuilder setDuration(int duration);

    /** Sets the icon. */
    ITYToastBuilder d(Drawable icon);

    ITYToast show();
}
