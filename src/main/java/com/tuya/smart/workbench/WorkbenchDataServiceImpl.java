/*
 * Builds the workbench tab's indicator view by asking the shared TabUiManager for a tab item UI,
 * then setting its title, its icon, and fixed sizes and margins, and finally returning the item's
 * content view. The icon comes from the manager's "scene" tab icon when one exists. Otherwise two
 * local drawables are used, and only the selected one is tinted with the primary color. Icon and
 * title layout are changed only when those views exist, and both changes assume the views sit in a
 * FrameLayout.
 */
package com.tuya.smart.workbench;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tuya.smart.api.tab.bar.ITabItemUi;
import com.tuya.smart.scene.workbench.api.WorkBenchDataService;

import unnamed.Tracer;
import unnamed.TabUiManager;

/**
 * Holds no fields, so each call asks the manager for a tab item and configures it from scratch.
 */
public class WorkbenchDataServiceImpl extends WorkBenchDataService {
    /**
     * Every string, drawable, color and dimension comes from the given Context's resources. The
     * returned View is the tab item's content view, not the icon or title view.
     */
    @Override
    public View getIndicatorView(Context context) {
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        ITabItemUi tabItemUI = TabUiManager.getInstance().createTabItemUi(context);
        tabItemUI.setTitle(R.string.ty_property_workbench);
        // A non-null manager icon takes precedence and is used as given, with no tint applied on
        // this path.
        Drawable drawable = TabUiManager.getInstance().getTabIcon(context, "scene");
        if(drawable != null){
            tabItemUI.setIconDrawable(drawable);
        }
        else {
            // mutate() gives each drawable its own state, so the color filter set below changes
            // only these instances and not other drawables loaded from the same resource.
            Drawable tabNomal = context.getResources().getDrawable(R.drawable.ty_tabbar_workbench_normal).mutate();
            Drawable tabSelect = context.getResources().getDrawable(R.drawable.ty_tabbar_workbench_select).mutate();

            // SRC_ATOP keeps the drawable's own alpha shape and paints the primary color over its
            // visible pixels. The normal drawable stays untinted.
            tabSelect.setColorFilter(context.getResources().getColor(R.color.uispecs_primary_color), PorterDuff.Mode.SRC_ATOP);

            // Both drawables go to the tab item, normal first and selected second.
            tabItemUI.c(tabNomal, tabSelect);
        }

        ImageView iconView = tabItemUI.getIconView();
        if (iconView != null) {
            // The cast requires FrameLayout.LayoutParams on the icon view; any other params type
            // throws ClassCastException here.
            FrameLayout.LayoutParams iconLayoutParam = (FrameLayout.LayoutParams) iconView.getLayoutParams();
            // getDimension returns pixels as a float and the int cast truncates, so a dimension
            // resolving to 63.5 px becomes 63.
            iconLayoutParam.width = (int) context.getResources().getDimension(R.dimen.dp_24);
            iconLayoutParam.height = (int) context.getResources().getDimension(R.dimen.dp_24);
            iconLayoutParam.topMargin = (int) context.getResources().getDimension(R.dimen.dp_8);
            // setLayoutParams is needed to request a new layout pass; editing the params object
            // alone would not re-measure the icon.
            iconView.setLayoutParams(iconLayoutParam);
        }

        TextView titleView = tabItemUI.getTitleView();
        if (titleView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
            // The same truncation applies: a value of 81.375 px gives a top margin of 81.
            layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.dp_31);
            // WRAP_CONTENT sizes the title to its text, replacing any fixed width or height from
            // the item's own layout.
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            titleView.setLayoutParams(layoutParams);
            // Two theme colors go to the tab item, the b1_n4 color before the m1 color. They are
            // set only when a title view exists.
            tabItemUI.a(context.getResources().getColor(R.color.ty_theme_color_b1_n4), context.getResources().getColor(R.color.ty_theme_color_m1));
        }

        // The tab item object itself is not kept; only its content view leaves this method.
        View contentView = tabItemUI.getContentView();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        return contentView;
    }
}
