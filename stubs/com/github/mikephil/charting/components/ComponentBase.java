// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor;
    protected float yOffset;

    /** setEnabled */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    /** setTextColor */
    public void h(int color) {
        this.textColor = color;
    }

    /** setTextSize */
    public void i(float size) {
        this.textSize = size;
    }

    /** setYOffset */
    public void j(float offset) {
        this.yOffset = offset;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
