/*
 * Holds one native view's placement as a page sends it: its id, its position, the regions that
 * take touches and the box style. Style, viewPos and hotRegion start as empty objects rather than
 * null, so a reader gets zeros and an empty list until they are set, though a setter can still
 * store null. StyleDTO compares by value, so two styles with the same numbers and colors count as
 * equal.
 */
package com.tuya.smart.gzlminiapp.core.difflayer.bean;

import java.util.Objects;

/**
 * Where a page places a native view (viewPos, page units) and the box drawn around it (style).
 */
public class HitAreaParams {
    /**
     * Starts as a StyleDTO whose floats are all 0 and whose colors are null.
     */
    private StyleDTO style = new StyleDTO();
    /**
     * Starts as an all-zero rectangle, not null.
     */
    private ElementArea viewPos = new ElementArea();
    /** The view's id on its page. */
    private String id;
    /** The areas inside the view that take touches. */
    private java.util.List<ElementArea> hotRegion = new java.util.ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the live list, so adding to it changes this object's regions; it is empty, not null,
     * until a setter replaces it.
     */
    public java.util.List<ElementArea> getHotRegion() {
        return hotRegion;
    }

    public void setHotRegion(java.util.List<ElementArea> hotRegion) {
        this.hotRegion = hotRegion;
    }

    public StyleDTO getStyle() {
        return style;
    }

    public void setStyle(StyleDTO style) {
        this.style = style;
    }

    public ElementArea getViewPos() {
        return viewPos;
    }

    public void setViewPos(ElementArea viewPos) {
        this.viewPos = viewPos;
    }

    /**
     * Eight fields: four edge offsets, border width and border radius as floats, plus two color
     * strings; floats default to 0 and colors to null.
     */
    public static class StyleDTO {
        private float left;
        private float right;
        private float top;
        private float bottom;
        private float borderWidth;
        private float borderRadius;
        private String borderColor;
        private String backgroundColor;

        public float getLeft() {
            return left;
        }

        public void setLeft(float left) {
            this.left = left;
        }

        public float getRight() {
            return right;
        }

        public void setRight(float right) {
            this.right = right;
        }

        public float getTop() {
            return top;
        }

        public void setTop(float top) {
            this.top = top;
        }

        public float getBottom() {
            return bottom;
        }

        public void setBottom(float bottom) {
            this.bottom = bottom;
        }

        public float getBorderWidth() {
            return borderWidth;
        }

        public void setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
        }

        public float getBorderRadius() {
            return borderRadius;
        }

        public void setBorderRadius(float borderRadius) {
            this.borderRadius = borderRadius;
        }

        public String getBorderColor() {
            return borderColor;
        }

        public void setBorderColor(String borderColor) {
            this.borderColor = borderColor;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        /** Equal styles hash alike, so an unchanged style is not laid out again. */
        @Override
        public int hashCode() {
            // Objects.hash boxes each float as a Float, whose hash follows the same bit rule as
            // Float.compare, so it stays consistent with equals below.
            return Objects.hash(left, right, top, bottom, borderWidth, borderRadius, borderColor, backgroundColor);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so null is never equal; it is true for subclasses of
            // StyleDTO.
            if (!(o instanceof StyleDTO)) {
                return false;
            }
            StyleDTO that = (StyleDTO) o;
            // Float.compare rather than == makes two NaN values match and makes -0.0 differ from
            // 0.0, the same rule the hash uses; Objects.equals lets two null colors match.
            return Float.compare(left, that.left) == 0
                    && Float.compare(right, that.right) == 0
                    && Float.compare(top, that.top) == 0
                    && Float.compare(bottom, that.bottom) == 0
                    && Float.compare(borderWidth, that.borderWidth) == 0
                    && Float.compare(borderRadius, that.borderRadius) == 0
                    && Objects.equals(borderColor, that.borderColor)
                    && Objects.equals(backgroundColor, that.backgroundColor);
        }
    }
}
