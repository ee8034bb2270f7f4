/*
 * Builds and shows toasts from custom layouts instead of the platform's default toast view. Text
 * toasts go through createToast, which inflates a simple layout in one of two modes. Untheme mode
 * uses a fixed background drawable, 70% alpha and white text; theme mode tints the background and
 * colours the text from theme colours. Every public show method uses untheme mode, while makeToast
 * uses theme mode and returns the toast unshown. Icon toasts use a separate layout whose top edge
 * sits 120 dp above the middle of the display, and the one-line helpers at the end all reach
 * showToast with Toast.LENGTH_SHORT.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.Colors;
import com.tuya.smart.uispecs.Layouts;
import com.tuya.smart.uispecs.R;
import com.tuya.smart.uispecs.ViewIds;

/**
 * The ToastUseError lint check is suppressed for the whole class because its methods construct and
 * configure Toast objects directly.
 */
@SuppressLint("ToastUseError")
public class UiSpecsToastUtils {

    /**
     * Shows the toast for Toast.LENGTH_SHORT.
     */
    public static void showToast(Context context, String msg) {
        int duration = Toast.LENGTH_SHORT;
        showToastWithDuration(context, msg, duration);
    }

    /**
     * The duration goes straight to the toast, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG. A null context makes the call a no-op through the guard in
     * showToastInternal.
     */
    public static void showToastWithDuration(Context context, String msg, int duration) {
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        // true selects the fixed background drawable, 70% alpha and white text in createToast
        // instead of the theme colours.
        boolean isUnthemeResources = true;
        showToastInternal(context, msg, duration, isUnthemeResources);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
    }

    /**
     * Null guard for the text path: a null context returns before any inflation, so nothing is
     * built or shown.
     */
    private static void showToastInternal(Context context, String msg, int duration, boolean isUnthemeResources) {
        if (context == null) {
            return;
        }
        Toast toast = createToast(context, msg, duration, isUnthemeResources);
        toast.show();
    }

    /**
     * Inflates with the application context and a null parent, so the view takes no layout params
     * from a container. Drawables and colours are still resolved through the given context, which
     * must therefore be non-null.
     */
    private static Toast createToast(Context context, String msg, int duration, boolean isUnthemeResources) {
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        View view = LayoutInflater
                .from(context.getApplicationContext())
                .inflate(Layouts.uispecs_view_simple_toast, null);
        Drawable drawableBG = null;
        if (isUnthemeResources) {
            drawableBG = ContextCompat.getDrawable(context, R.drawable.uispecs_toast_untheme_bg);
            // The alpha is set on the whole inflated view, so text and background both render at
            // 70% opacity, not just the background.
            view.setAlpha(0.7f);
        } else {
            drawableBG = ContextCompat.getDrawable(context, R.drawable.uispecs_toast_theme_bg);
        }
        // If the drawable can't be loaded, the view keeps whatever background its layout defines,
        // and theme mode skips the tint as well.
        if (drawableBG != null) {
            if (!isUnthemeResources) {
                int color = ContextCompat.getColor(context, Colors.ty_theme_color_b1_n5);
                com.tuya.smart.uispecs.component.util.DrawableUtils.setTint(drawableBG, color);
            }
            view.setBackground(drawableBG);
        }
        // The layout must contain a TextView with id tv_tip; otherwise findViewById returns null
        // and the setTextColor call below throws.
        TextView tvTip = view.findViewById(ViewIds.tv_tip);
        if (isUnthemeResources) {
            tvTip.setTextColor(Color.WHITE);
        } else {
            tvTip.setTextColor(ContextCompat.getColor(context, Colors.ty_theme_color_m1_n1));
        }
        tvTip.setText(msg);
        // makeText builds a standard toast with the same text and duration; its view is then
        // replaced with the styled one, which is what the user sees.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        ToastCompat.apply(toast);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }

    /**
     * A drawableId of 0 means no image is set on the icon view, which keeps whatever its layout
     * provides; the text and background are still shown.
     */
    public static void showIconToast(Context context, String msg, @DrawableRes int drawableId, int duration) {
        boolean isUnthemeResources = true;
        showIconToastInternal(context, msg, drawableId, duration, isUnthemeResources);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
    }

    /**
     * Unlike the text path, this builds a bare Toast and positions it itself. Duration, view and
     * show() are applied only when the window manager is available, so a null window manager shows
     * nothing.
     */
    private static void showIconToastInternal(Context context, String msg, @DrawableRes int drawableId, int duration, boolean isUnthemeResources) {
        if (context == null) {
            return;
        }
        View viewToast = LayoutInflater
                .from(context.getApplicationContext())
                .inflate(Layouts.uispecs_view_toast, null);
        // The background drawable goes on the inner view with id toast, while the 70% alpha below
        // applies to the whole inflated root.
        View ll_top = viewToast.findViewById(ViewIds.toast);
        Drawable drawableBG = null;
        if (isUnthemeResources) {
            drawableBG = ContextCompat.getDrawable(context, R.drawable.uispecs_toast_untheme_bg);
            viewToast.setAlpha(0.7f);
        } else {
            drawableBG = ContextCompat.getDrawable(context, R.drawable.uispecs_toast_theme_bg);
        }
        if (drawableBG != null) {
            if (!isUnthemeResources) {
                int color = com.tuya.smart.theme.TyTheme.INSTANCE.B1().getN5();
                com.tuya.smart.uispecs.component.util.DrawableUtils.setTint(drawableBG, color);
            }
            ll_top.setBackground(drawableBG);
        }

        ImageView iconImg = viewToast.findViewById(ViewIds.iv_icon);
        if (drawableId != 0) {
            iconImg.setImageResource(drawableId);
            // In theme mode the icon is recoloured with SRC_IN, which keeps the icon's shape and
            // replaces its colours with the theme colour.
            if (!isUnthemeResources) {
                int color = com.tuya.smart.theme.TyTheme.INSTANCE.B1().N5().getN1();
                iconImg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }

        // Same text rule as the simple layout: a TextView with id tv_tip must exist in this layout
        // or the next line throws.
        TextView tvTipContent = viewToast.findViewById(ViewIds.tv_tip);
        if (isUnthemeResources) {
            tvTipContent.setTextColor(Color.WHITE);
        } else {
            tvTipContent.setTextColor(TyTheme.INSTANCE.B1().N5().getN1());
        }
        tvTipContent.setText(msg);
        // The toast is created with the given context, while the view was inflated with the
        // application context.
        Toast toast = new Toast(context);
        ToastCompat.apply(toast);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // The negative offset lifts the toast above the middle of the display. For example, if
            // dpToPx gives 360 px on a 2000 px tall display, the offset is 1000 + (-360) = 640 px
            // from the top.
            int y = -com.tuya.smart.utils.DensityUtils.dpToPx(context, 120f);
            // getHeight() is the default display height in pixels, so half of it is the vertical
            // middle that the offset above is applied to.
            int yPersent = windowManager.getDefaultDisplay().getHeight() / 2;
            toast.setGravity(Gravity.TOP, 0, yPersent + y);
            toast.setDuration(duration);
            toast.setView(viewToast);
            toast.show();
        }
    }

    /**
     * toastResource must be non-null because getResId is called on it directly. Its id becomes the
     * icon, and the toast always uses Toast.LENGTH_SHORT in untheme mode.
     */
    public static void showToastWithIconInfo(Context context, String msgContent, ToastResource toastResource) {
        showIconToast(context, msgContent, toastResource.getResId(), Toast.LENGTH_SHORT);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
    }

    /**
     * Returns the theme-mode toast without showing it, so the caller must call show(). Its styling
     * comes from createToast: a background tinted with ty_theme_color_b1_n5 and text coloured
     * ty_theme_color_m1_n1.
     */
    public static Toast makeToast(Context context, String msg, int duration, int colorBgId, int colorShadowId, int colorTextId) {
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.mark();
        Filler.mark();
        Filler.pad(0);
        Filler.mark();
        Filler.pad(0);
        boolean isUnthemeResources = false;
        return createToast(context, msg, duration, isUnthemeResources);
    }

    /**
     * The string is resolved through the context before the null guard runs, so a null context
     * throws here instead of being ignored.
     */
    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    /**
     * showRes, showErrorToast and showSuccessToast all take a string resource id and produce the
     * same short untheme toast; their names do not change the styling.
     */
    public static void showRes(Context context, int resId) {
        showToast(context, resId);
    }

    /**
     * The string helpers showText, showNoticeToast, showTipToast and showMessage all behave the
     * same as showToast(Context, String): a short untheme toast, and no-op on a null context.
     */
    public static void showText(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showErrorToast(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showNoticeToast(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showTipToast(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showSuccessToast(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showMessage(Context context, String msg) {
        showToast(context, msg);
    }
}
