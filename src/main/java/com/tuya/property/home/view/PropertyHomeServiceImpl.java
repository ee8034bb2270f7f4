/*
 * Builds the home tab's indicator view. PropertyHomeTabGetter asks whichever
 * AbsPropertyHomeService is registered for getIndicatorView. Each call creates a fresh tab item
 * from TabUiManager, sets the home title, passes it two drawables and two colours, and returns the
 * item's content view.
 */
package com.tuya.property.home.view;

import android.content.Context;
import android.view.View;

import com.tuya.property.home.api.AbsPropertyHomeService;
import com.tuya.smart.api.tab.bar.ITabItemUi;

import unnamed.TabUiManager;

/**
 * The home tab's item in the bottom bar: its title and icon pair.
 */
public class PropertyHomeServiceImpl extends AbsPropertyHomeService {

    @Override
    public View getIndicatorView(Context context) {
        ITabItemUi tabItemUi = TabUiManager.getInstance().createTabItemUi(context);
        tabItemUi.setTitle(R.string.ty_property_home);
        tabItemUi.c(context.getResources().getDrawable(R.drawable.ty_tabbar_home_normal), context.getResources().getDrawable(R.drawable.ty_tabbar_home_select));
        tabItemUi.a(context.getResources().getColor(R.color.ty_theme_color_b1_n4), context.getResources().getColor(R.color.ty_theme_color_m1));
        return tabItemUi.getContentView();
    }
}
