// Stand-in for the vendor tab-bar API: one tab item (icon over title) of the bottom bar.
package com.tuya.smart.api.tab.bar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface ITabItemUi {

    void setTitle(int resId);

    void setIconDrawable(Drawable drawable);

    void c(Drawable normal, Drawable selected);

    void a(int normalColor, int selectedColor);

    ImageView getIconView();

    TextView getTitleView();

    View getContentView();
}
