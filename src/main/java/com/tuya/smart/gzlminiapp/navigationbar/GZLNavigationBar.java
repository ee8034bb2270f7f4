package com.tuya.smart.gzlminiapp.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.smart.gzlminiapp.core.R;
import com.tuya.smart.gzlminiapp.core.utils.ThemeUtils;

/**
 * The navigation bar of a mini-app screen: back button, title, and on the right the capsule with
 * the "more" and close buttons (shown once the screen gives it a "more" action).
 */
public class GZLNavigationBar extends FrameLayout {
    private final TextView titleView;
    private final View capsule;

    public GZLNavigationBar(Context context) {
        this(context, null);
    }

    public GZLNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gzl_layout_navigation_bar, this, true);
        titleView = findViewById(R.id.gzl_navigation_title);
        capsule = findViewById(R.id.gzl_navigation_capsule);
    }

    /** The title, in the given colour (#RRGGBB...) or the style's when null. */
    public void setTitle(String title, String titleColor) {
        titleView.setText(title);
        if (titleColor != null) {
            titleView.setTextColor(ColorUtils.parseColor(titleColor));
        }
    }

    /** The bar in the colours of the app's theme. */
    public void initStyle() {
        boolean dark = ThemeUtils.isDarkTheme();
        setBackgroundColor(getResources().getColor(R.color.ty_theme_color_b1));
        titleView.setTextColor(dark ? 0xFFFFFFFF : 0xFF000000);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        findViewById(R.id.gzl_navigation_back).setOnClickListener(listener);
    }

    /** The capsule's "more" button; the capsule shows from then on. */
    public void setOnMoreClickListener(View.OnClickListener listener) {
        findViewById(R.id.gzl_capsule_more).setOnClickListener(listener);
        capsule.setVisibility(View.VISIBLE);
    }

    /** The capsule's close button. */
    public void setOnCloseClickListener(View.OnClickListener listener) {
        findViewById(R.id.gzl_capsule_close).setOnClickListener(listener);
    }
}
