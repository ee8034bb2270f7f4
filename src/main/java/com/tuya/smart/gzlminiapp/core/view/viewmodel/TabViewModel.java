/*
 * Holds tab bar state as LiveData for the screen to observe; every change goes through setValue,
 * so calls belong on the main thread. The dot and badge maps are replaced by new copies on each
 * change rather than edited in place. setTabItem and setTabBarColors instead edit the current
 * config object and set it again to notify observers. saveState and restoreState carry only the
 * selected index, dots and badges; the config and visibility are not saved.
 */
package com.tuya.smart.gzlminiapp.core.view.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tuya.smart.gzlminiapp.core.app.AppConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The state of a mini-app tab bar: its config, the selected tab, whether it shows, and the dots
 * and badges on its tabs (keyed by tab index as text).
 */
public class TabViewModel extends ViewModel {
    /**
     * Bundle keys shared by saveState and restoreState.
     */
    private static final String KEY_INDEX = "tabSelectedIndex";
    private static final String KEY_DOTS = "tabDots";
    private static final String KEY_BADGES = "tabBadges";
    private final MutableLiveData<AppConfig.TabBar> tabBarConfig = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    /**
     * Has no initial value, so it reads null until setTabBarVisible is first called.
     */
    private final MutableLiveData<Boolean> barVisible = new MutableLiveData<>();
    /**
     * Both maps start empty so that put and saveState can copy them without a null check.
     */
    private final MutableLiveData<Map<String, String>> dotMap = new MutableLiveData<>(new HashMap<>());
    private final MutableLiveData<Map<String, String>> badgeMap = new MutableLiveData<>(new HashMap<>());
    private boolean animated;

    public LiveData<AppConfig.TabBar> tabBarConfig() {
        return tabBarConfig;
    }

    public LiveData<Integer> selectedIndex() {
        return selectedIndex;
    }

    public LiveData<Boolean> barVisible() {
        return barVisible;
    }

    public LiveData<Map<String, String>> dotMap() {
        return dotMap;
    }

    public LiveData<Map<String, String>> badgeMap() {
        return badgeMap;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setTabBar(AppConfig.TabBar tabBar) {
        tabBarConfig.setValue(tabBar);
    }

    public void selectTab(int index) {
        selectedIndex.setValue(index);
    }

    public int currentTabIndex() {
        Integer index = selectedIndex.getValue();
        // Falls back to tab 0 if the value has been set to null.
        return index != null ? index : 0;
    }

    public void setTabBarVisible(boolean visible, boolean animated) {
        // Set before barVisible changes, because setValue notifies active observers at once and
        // they read isAnimated during that call.
        this.animated = animated;
        barVisible.setValue(visible);
    }

    /**
     * Copies the map, changes one key and sets the copy. A null index does nothing, and a null
     * value removes the key. For example, showDot(2) on {} gives {"2": ""}, and hideDot(2) then
     * gives {} again.
     */
    private static void put(MutableLiveData<Map<String, String>> data, Integer index, String value) {
        if (index == null) {
            return;
        }
        Map<String, String> map = new HashMap<>(data.getValue());
        if (value == null) {
            map.remove(String.valueOf(index));
        } else {
            map.put(String.valueOf(index), value);
        }
        data.setValue(map);
    }

    /**
     * A dot is stored as an empty string; only the key's presence marks it.
     */
    public void showDot(Integer index) {
        put(dotMap, index, "");
    }

    public void hideDot(Integer index) {
        put(dotMap, index, null);
    }

    public void setBadge(Integer index, String text) {
        put(badgeMap, index, text);
    }

    public void clearBadge(Integer index) {
        put(badgeMap, index, null);
    }

    /** Changes one tab's text and icons; the bar is drawn again. */
    public void setTabItem(Integer index, String text, String iconPath, String selectedIconPath) {
        AppConfig.TabBar tabBar = tabBarConfig.getValue();
        // Ignores a missing index, config or list, and any index outside the list: with three
        // tabs, index 3 or -1 changes nothing.
        if (index == null || tabBar == null || tabBar.getList() == null || index < 0 || index >= tabBar.getList().size()) {
            return;
        }
        AppConfig.TabItem item = tabBar.getList().get(index);
        if (text != null) {
            item.setText(text);
        }
        if (iconPath != null) {
            item.setIconPath(iconPath);
        }
        if (selectedIconPath != null) {
            item.setSelectedIconPath(selectedIconPath);
        }
        // The same object is set again so that observers hear about the in-place edits.
        tabBarConfig.setValue(tabBar);
    }

    public void setTabBarColors(String color, String selectedColor, String backgroundColor, String borderStyle) {
        AppConfig.TabBar tabBar = tabBarConfig.getValue();
        if (tabBar == null) {
            return;
        }
        if (color != null) {
            tabBar.setColor(color);
        }
        if (selectedColor != null) {
            tabBar.setSelectedColor(selectedColor);
        }
        if (backgroundColor != null) {
            tabBar.setBackgroundColor(backgroundColor);
        }
        if (borderStyle != null) {
            tabBar.setBorderStyle(borderStyle);
        }
        tabBarConfig.setValue(tabBar);
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putInt(KEY_INDEX, currentTabIndex());
        // Copied into HashMap instances so the values are Serializable for the bundle.
        state.putSerializable(KEY_DOTS, new HashMap<>(dotMap.getValue()));
        state.putSerializable(KEY_BADGES, new HashMap<>(badgeMap.getValue()));
        return state;
    }

    @SuppressWarnings("unchecked")
    public void restoreState(Bundle state) {
        // If the bundle has no index, the current one is kept.
        selectedIndex.setValue(state.getInt(KEY_INDEX, currentTabIndex()));
        Serializable dots = state.getSerializable(KEY_DOTS);
        // A missing key gives null, which fails the instanceof check and leaves the current map
        // unchanged; a stored map is used as it is, without a copy.
        if (dots instanceof Map) {
            dotMap.setValue((Map<String, String>) dots);
        }
        Serializable badges = state.getSerializable(KEY_BADGES);
        if (badges instanceof Map) {
            badgeMap.setValue((Map<String, String>) badges);
        }
    }
}
