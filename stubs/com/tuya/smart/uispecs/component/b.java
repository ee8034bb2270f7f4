// Stand-in for the vendor UI kit's short-named loading/toast helper (com.tuya.smart.uispecs.component.b):
// m shows the loading indicator (ProgressUtil), f, h and p hide it, j shows a message as a toast.
package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.widget.Toast;

public final class b {
    private b() {
    }

    public static void m(Context context) {
        ProgressUtil.showLoading(context);
    }

    public static void f() {
        ProgressUtil.hideLoading();
    }

    public static void h() {
        ProgressUtil.hideLoading();
    }

    public static void p(Context context) {
        ProgressUtil.hideLoading();
    }

    public static void j(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
