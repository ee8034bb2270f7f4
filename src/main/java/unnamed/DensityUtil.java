/*
 * Thin forwards to library density and screen helpers that return whole pixels for the context's
 * display; dp2px gives the same result as dpToPx.
 */
package unnamed;

import android.content.Context;

/**
 * Converts dp to pixels and reads the screen size.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return com.tuya.smart.utils.DensityUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return com.tuya.smart.uispecs.component.util.ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return com.tuya.smart.uispecs.component.util.ScreenUtils.getScreenHeight(context);
    }
}
