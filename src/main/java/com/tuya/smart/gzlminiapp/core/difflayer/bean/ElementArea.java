package com.tuya.smart.gzlminiapp.core.difflayer.bean;

/**
 * A rectangle of a page (page units): where a native view or a page element lies.
 */
public class ElementArea {
    private double left;
    private double top;
    private double width;
    private double height;

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
