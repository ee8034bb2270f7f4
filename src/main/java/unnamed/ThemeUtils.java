package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The theme colour of the rangefinder screen, given as a bare hex text ("RRGGBB" or "RGB").
 */
public class ThemeUtils {
    /** The default blue when the text is not a hex colour. */
    private static final int DEFAULT_COLOR = 0xFF1082FE;

    public static int parseThemeColor(String color) {
        if (!HexColorUtils.isHexColor(color)) {
            return DEFAULT_COLOR;
        }
        if (color.length() == 3) {
            color = "" + color.charAt(0) + color.charAt(0) + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2);
        }
        return 0xFF000000 | Integer.parseInt(color, 16);
    }

    /** The drawable tinted with the theme colour. */
    public static Drawable getThemedDrawable(Context context, int drawableRes, String color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setColorFilter(parseThemeColor(color), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }
}
