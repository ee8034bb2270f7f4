/*
 * A plain data holder with no parsing or checks. When never set, enable is false, style is 0, both
 * alphas are 1, and the lists, colours and times are null. addBackgroundImage creates the
 * background list the first time it is needed. Getters return the stored lists and map themselves,
 * so a caller that changes them changes the theme.
 */
package com.tuya.smart.home.theme.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A custom look of the home screen: a background picture per tab (in tab order), tab icons, colours,
 * the alpha of the backgrounds and tabs, a style (1 plain, 2 translucent, 3 animated) and the days
 * it is on (yyyyMMdd, or INFINITE).
 */
public class HomeTheme {
    /**
     * False unless set.
     */
    private boolean enable;
    /**
     * Kept as text; nothing in this class parses or compares the start and end times.
     */
    private String startTime;
    private String endTime;
    private int style;
    /**
     * Both alphas default to 1, fully opaque, when the data never sets them.
     */
    private float alpha = 1f;
    private float tabAlpha = 1f;
    /**
     * The light and dark mask colours are separate fields, each kept as text.
     */
    private String backgroundImageMaskColor;
    private String darkBackgroundImageMaskColor;
    /**
     * Null until setBackgroundImages or the first addBackgroundImage call.
     */
    private List<String> backgroundImages;
    private List<TabIcon> tabImages;
    /**
     * Values are untyped, so readers must cast each entry themselves.
     */
    private Map<String, Object> colors;

    /** The normal and selected icon of one tab (a file name or a default icon name). */
    public static class TabIcon {
        private String normalImage;
        private String selectedImage;

        public String getNormalImage() {
            return normalImage;
        }

        public void setNormalImage(String normalImage) {
            this.normalImage = normalImage;
        }

        public String getSelectedImage() {
            return selectedImage;
        }

        public void setSelectedImage(String selectedImage) {
            this.selectedImage = selectedImage;
        }
    }

    public void addBackgroundImage(String image) {
        // A list passed to setBackgroundImages is added to directly, so an unmodifiable list there
        // makes this call throw.
        if (backgroundImages == null) {
            backgroundImages = new ArrayList<>();
        }
        backgroundImages.add(image);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getTabAlpha() {
        return tabAlpha;
    }

    public void setTabAlpha(float tabAlpha) {
        this.tabAlpha = tabAlpha;
    }

    public String getBackgroundImageMaskColor() {
        return backgroundImageMaskColor;
    }

    public void setBackgroundImageMaskColor(String backgroundImageMaskColor) {
        this.backgroundImageMaskColor = backgroundImageMaskColor;
    }

    public String getDarkBackgroundImageMaskColor() {
        return darkBackgroundImageMaskColor;
    }

    public void setDarkBackgroundImageMaskColor(String darkBackgroundImageMaskColor) {
        this.darkBackgroundImageMaskColor = darkBackgroundImageMaskColor;
    }

    public List<String> getBackgroundImages() {
        return backgroundImages;
    }

    /**
     * Stored as given, not copied.
     */
    public void setBackgroundImages(List<String> backgroundImages) {
        this.backgroundImages = backgroundImages;
    }

    public List<TabIcon> getTabImages() {
        return tabImages;
    }

    public void setTabImages(List<TabIcon> tabImages) {
        this.tabImages = tabImages;
    }

    public Map<String, Object> getColors() {
        return colors;
    }

    public void setColors(Map<String, Object> colors) {
        this.colors = colors;
    }
}
