/*
 * Builds two 22dp themed drawables: a filled circle in the theme's M1 colour with a tick layered
 * inside, and an unfilled rounded outline. Sizes are converted from dp per call, so results follow
 * the given context's density.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tuya.smart.R;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.utils.DensityUtils;

/**
 * Utility class responsible for creating the check icon drawable.
 */
public class CheckIconFactory {

    public static Drawable createCheckIcon(Context context) {

        int iconSize = DensityUtils.dpToPx(context, 22.0f);

        int padding = DensityUtils.dpToPx(context, 11.0f);

        int innerInset = DensityUtils.dpToPx(context, 5.0f);

        // Base circle drawable using the theme's M1 colour
        GradientDrawable tickIcon = new GradientDrawable();
        tickIcon.setShape(GradientDrawable.OVAL);
        tickIcon.setSize(iconSize, iconSize);
        tickIcon.setCornerRadius(padding);
        tickIcon.setColor(TyTheme.INSTANCE.getM1());

        Drawable check = ContextCompat.getDrawable(context, R.drawable.personal_tick_icon);

        // setTint needs API 21; on older devices the tick keeps its resource colour.
        if (Build.VERSION.SDK_INT >= 21) {
            check.setTint(TyTheme.INSTANCE.M1().getN1());
        }

        Drawable checkDrawable = new LayerDrawable(new Drawable[]{tickIcon, check});
        ((LayerDrawable) checkDrawable).setLayerInset(1, innerInset, innerInset, innerInset, innerInset);
        return checkDrawable;
    }

    public static Drawable createOutlineBackground(Context context) {
        GradientDrawable checkDrawable = new GradientDrawable();
        // A 12dp radius exceeds half of the 22dp size, so the rectangle's corners round fully; no
        // fill is set, leaving only the 1dp stroke visible.
        checkDrawable.setCornerRadius(DensityUtils.dpToPx(context, 12.0f));
        checkDrawable.setSize(DensityUtils.dpToPx(context, 22.0f), DensityUtils.dpToPx(context, 22.0f));
        checkDrawable.setStroke(DensityUtils.dpToPx(context,1.0f), TyTheme.INSTANCE.B6().getN7());
        return checkDrawable;
    }
}
