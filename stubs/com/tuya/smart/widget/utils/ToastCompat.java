// Stand-in for the vendor UI-kit toast style hook (com.tuya.smart.widget.utils.ToastCompat): toasts keep the
// system style.
package com.tuya.smart.widget.utils;

import android.widget.Toast;

public final class ToastCompat {
    public static void setToastStyle(Toast toast) {
    }
}
