package com.tuya.smart.gzlminiapp.core.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;

import java.io.File;

/**
 * Tab icons from the pictures of a mini-app's package.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** The icon, and the selected icon for a checked tab; null when the package has neither. */
    public static Drawable createIcon(Context context, String iconPath, String selectedIconPath, MiniApp miniApp) {
        Drawable normal = load(context, iconPath, miniApp);
        Drawable selected = load(context, selectedIconPath, miniApp);
        if (normal == null && selected == null) {
            return null;
        }
        StateListDrawable icon = new StateListDrawable();
        if (selected != null) {
            icon.addState(new int[]{android.R.attr.state_checked}, selected);
        }
        if (normal != null) {
            icon.addState(new int[]{}, normal);
        }
        return icon;
    }

    /** A picture of the app's package, null when it has none under the path. */
    public static Drawable loadDrawable(Context context, String path, MiniApp miniApp) {
        return load(context, path, miniApp);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    private static Drawable load(Context context, String path, MiniApp miniApp) {
        if (TextUtils.isEmpty(path) || miniApp == null || !PathUtils.isPathSafe(path)) {
            return null;
        }
        File file = new File(AppPaths.getAppRootPath(miniApp.getAppInfo()), path);
        return file.isFile() ? new BitmapDrawable(context.getResources(), file.getPath()) : null;
    }
}
