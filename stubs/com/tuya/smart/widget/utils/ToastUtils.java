// Stand-in for the vendor UI-kit toast styling (com.tuya.smart.widget.utils.ToastUtils): no downloadable themes,
// so a view keeps its layout's own (default) style and theme content never loads.
package com.tuya.smart.widget.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuya.smart.widget.toast.api.ITYToastStyle;

public final class ToastUtils {
    public interface CallBack {
        void onResult(boolean success);
    }

    public static void applyDefaultStyle(View view) {
    }

    public static void applyTheme(Context context, String themeId, View view) {
    }

    public static void loadThemeContent(String themeId, TextView text, ImageView icon, CallBack callBack) {
        callBack.onResult(false);
    }

    public static void applyBackgroundStyle(Context context, ITYToastStyle style, View view) {
    }

    public static void applyTextStyle(ITYToastStyle style, TextView text, ImageView icon, CallBack callBack) {
        callBack.onResult(false);
    }
}
