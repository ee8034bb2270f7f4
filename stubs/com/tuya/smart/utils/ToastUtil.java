// Stand-in for the vendor toast helper (com.tuya.smart.utils.ToastUtil): the text as a platform toast.
package com.tuya.smart.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
