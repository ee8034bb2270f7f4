/*
 * Reads a mini-app package's app.json into a bean holding its page list and its tab bar with one
 * item per tab. read builds the path under the package root, and fastjson fills the fields through
 * the setters; keys absent from the file leave their fields null, or 0 for the index.
 * AppPaths.launch takes the tab list and the pages from here to decide how many pages to open and
 * which one starts. TabItem.getText(MiniApp) swaps a tab's text for its entry in the app's
 * language file when there is one.
 */
package com.tuya.smart.gzlminiapp.core.app;

import com.tuya.smart.gzlminiapp.core.utils.FileUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;

/**
 * A mini-app package's app.json: its pages and its tab bar.
 */
public class AppConfig {
    private List<String> pages;
    private TabBar tabBar;

    /** The app.json under the package root, null when there is none. */
    public static AppConfig read(String rootPath) {
        // The file always sits directly in the package root, never in a subfolder.
        String text = FileUtils.readFile(rootPath + File.separator + "app.json");
        // A null text (no readable file) gives a null config, which MiniApp.getAppConfig returns
        // and AppPaths.launch turns into a failed open.
        return text == null ? null : JSON.parseObject(text, AppConfig.class);
    }

    public List<String> getPages() {
        return pages;
    }

    public void setPages(List<String> pages) {
        this.pages = pages;
    }

    public TabBar getTabBar() {
        return tabBar;
    }

    public void setTabBar(TabBar tabBar) {
        this.tabBar = tabBar;
    }

    public static class TabBar {
        private String color;
        private String selectedColor;
        private String backgroundColor;
        private String borderStyle;
        /**
         * Stays 0, the first tab, when app.json sets no index.
         */
        private int index;
        /**
         * Null when app.json has no list; AppPaths.launch treats null and empty the same and opens
         * a single page.
         */
        private List<TabItem> list;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSelectedColor() {
            return selectedColor;
        }

        public void setSelectedColor(String selectedColor) {
            this.selectedColor = selectedColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBorderStyle() {
            return borderStyle;
        }

        public void setBorderStyle(String borderStyle) {
            this.borderStyle = borderStyle;
        }

        /** The selected tab. */
        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public List<TabItem> getList() {
            return list;
        }

        public void setList(List<TabItem> list) {
            this.list = list;
        }
    }

    public static class TabItem {
        private String pagePath;
        private String text;
        private String iconPath;
        private String selectedIconPath;

        public String getPagePath() {
            return pagePath;
        }

        public void setPagePath(String pagePath) {
            this.pagePath = pagePath;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /** The text in the app's language: a text naming a key of its language file is looked up. */
        public String getText(MiniApp miniApp) {
            // The lookup runs only with both an app and a text; otherwise the stored text,
            // possibly null, comes back unchanged.
            if (miniApp != null && text != null) {
                // The text itself is the key. Example: text "tab_home" with a language file
                // {"tab_home":"Home"} gives "Home"; a key that is not in the file, or no language
                // file at all (an empty object), yields null, so the raw text is returned.
                String local = miniApp.getLocalizationConfig().getString(text);
                if (local != null) {
                    return local;
                }
            }
            return text;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getSelectedIconPath() {
            return selectedIconPath;
        }

        public void setSelectedIconPath(String selectedIconPath) {
            this.selectedIconPath = selectedIconPath;
        }
    }
}
