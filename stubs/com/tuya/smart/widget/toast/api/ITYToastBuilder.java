// Stand-in for the vendor UI-kit toast builder (com.tuya.smart.widget.toast.api.ITYToastBuilder).
package com.tuya.smart.widget.toast.api;

import android.graphics.drawable.Drawable;

public interface ITYToastBuilder {
    ITYToastBuilder setMessage(String message);

    ITYToastBuilder setDuration(int duration);

    /** Sets the icon. */
    ITYToastBuilder d(Drawable icon);

    default ITYToastBuilder setText(String message) {
        return setMessage(message);
    }

    /** Sets the icon from a picture file. */
    default ITYToastBuilder setImage(android.net.Uri image) {
        return d(Drawable.createFromPath(image.getPath()));
    }

    ITYToast show();
}
