/*
 * A plain holder whose fields are set only through its Builder, which writes into one instance and
 * returns that same instance from build. Unset values keep Java defaults: colours, radii and
 * stroke width 0, texts and icons null, and expanded false. spanCount and maxShowCount start at 3,
 * and supportMulti starts at true. Nothing writes maxShowCount, so it is always 3.
 */
package com.tuya.smart.dropdown.widget;

import android.graphics.drawable.Drawable;

/**
 * The look of a drop-down panel, set by DropDownTabLayout from its XML attributes: the cells of
 * multi-select lists, the check icons, the button texts and the column count.
 */
public class DropDownAttribute {
    /**
     * Unchecked multi-select cell background; 0, which is transparent as a colour int, until set.
     */
    private int normalBgColor;
    private int normalRadius;
    /**
     * The checked cell's look is set through the Builder's setMultiCellSelectedBgColor and the two
     * "Board" setters.
     */
    private int selectedBgColor;
    private int selectedStrokeColor;
    /**
     * Border width of a checked cell; 0 unless set through setMultiCellBoardWidth.
     */
    private int selectedStrokeWidth;
    private int selectedRadius;
    private int normalTextColor;
    private int selectedTextColor;
    /**
     * Button texts; null until set.
     */
    private String clearText;
    private String confirmText;
    private Drawable checkIcon;
    private Drawable checkedDrawable;
    /**
     * Columns of the multi-select grid; setMultiColumn stores any value, including 0 or a
     * negative, unchecked.
     */
    private int spanCount = 3;
    /**
     * Has no setter, so it stays 3.
     */
    private int maxShowCount = 3;
    /**
     * Written by setShowSelectedFilters, whose name differs from the field's.
     */
    private boolean expanded;
    /**
     * True by default, so multi-select is on unless setSupportMulti(false) is called.
     */
    private boolean supportMulti = true;

    public int getNormalBgColor() {
        return normalBgColor;
    }

    public int getNormalRadius() {
        return normalRadius;
    }

    public int getSelectedBgColor() {
        return selectedBgColor;
    }

    public int getSelectedStrokeColor() {
        return selectedStrokeColor;
    }

    public int getSelectedStrokeWidth() {
        return selectedStrokeWidth;
    }

    public int getSelectedRadius() {
        return selectedRadius;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public String getClearText() {
        return clearText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    /** The check icon of multi-select cells. */
    public Drawable getCheckIcon() {
        return checkIcon;
    }

    /** The check icon of single-select rows. */
    public Drawable getCheckedDrawable() {
        return checkedDrawable;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getMaxShowCount() {
        return maxShowCount;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSupportMulti() {
        return supportMulti;
    }

    /**
     * Each setter writes straight into the one instance and returns the builder for chaining. The
     * order of calls does not matter, and a repeated setter overwrites the earlier value.
     */
    public static class Builder {
        private final DropDownAttribute attribute = new DropDownAttribute();

        public Builder setMultiCellBgColor(int color) {
            attribute.normalBgColor = color;
            return this;
        }

        public Builder setMultiCellCornerRadius(int radius) {
            attribute.normalRadius = radius;
            return this;
        }

        public Builder setMultiCellSelectedBgColor(int color) {
            attribute.selectedBgColor = color;
            return this;
        }

        /**
         * Despite "Board", this sets the border colour of a checked cell, not of an unchecked one.
         */
        public Builder setMultiCellBoardColor(int color) {
            attribute.selectedStrokeColor = color;
            return this;
        }

        public Builder setMultiCellBoardWidth(int width) {
            attribute.selectedStrokeWidth = width;
            return this;
        }

        public Builder setMultiCellSelectedCornerRadius(int radius) {
            attribute.selectedRadius = radius;
            return this;
        }

        public Builder setMultiTextNormalColor(int color) {
            attribute.normalTextColor = color;
            return this;
        }

        public Builder setMultiTextSelectedColor(int color) {
            attribute.selectedTextColor = color;
            return this;
        }

        public Builder setClearText(String text) {
            attribute.clearText = text;
            return this;
        }

        public Builder setConfirmText(String text) {
            attribute.confirmText = text;
            return this;
        }

        public Builder setMultiSelectedIcon(Drawable icon) {
            attribute.checkIcon = icon;
            return this;
        }

        public Builder setSingleSelectedIcon(Drawable icon) {
            attribute.checkedDrawable = icon;
            return this;
        }

        /**
         * No range check; the value is stored as given.
         */
        public Builder setMultiColumn(int column) {
            attribute.spanCount = column;
            return this;
        }

        public Builder setShowSelectedFilters(boolean show) {
            attribute.expanded = show;
            return this;
        }

        public Builder setSupportMulti(boolean supportMulti) {
            attribute.supportMulti = supportMulti;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so setter calls after build still change
         * it, and a second build returns the same object.
         */
        public DropDownAttribute build() {
            return attribute;
        }
    }
}
