// Stand-in for the vendor UI-kit toast kinds (com.tuya.smart.widget.common.toast.api.ToastType), each with the
// icon shown beside the text.
package com.tuya.smart.widget.common.toast.api;

import com.tuya.smart.R;

public enum ToastType {
    SUCCESS(R.drawable.ty_toast_icon_success),
    ERROR(R.drawable.ty_toast_icon_error),
    ALARM(R.drawable.ty_toast_icon_alarm);

    final int drawableRes;

    ToastType(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
