package com.tuya.smart.gzlminiapp.core.api.tabbar;

/**
 * What a page may do with the tab bar of its screen.
 */
public interface ITabSpec {
    void onTabsReady();

    void setTabBarHidden(Boolean animation);

    void setTabBarVisible(Boolean animation);

    void updateTabDot(Integer index);

    void hideTabDot(Integer index);

    void showTabDot(Integer index, String text);

    void setTabBadge(Integer index, String text);

    void setTabItem(Integer index, String text, String iconPath, String selectedIconPath);

    void setTabBarStyle(String color, String selectedColor, String backgroundColor, String borderStyle);
}
