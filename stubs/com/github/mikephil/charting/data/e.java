// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** DataSet: the entries of one series with its label and colour */
public abstract class e<T extends Entry> {
    protected List<T> values;
    private final String label;
    private int color;
    private boolean drawValues = true;

    public e(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    /** setColor */
    public void p0(int color) {
        this.color = color;
    }

    /** setColor */
    public void q0(int color) {
        this.color = color;
    }

    /** setDrawValues */
    public void r0(boolean enabled) {
        this.drawValues = enabled;
    }

    /** setValues */
    public void x0(List<T> values) {
        this.values = values;
    }
}
