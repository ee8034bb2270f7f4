// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter valueFormatter;
    protected final List<LimitLine> limitLines = new ArrayList<>();
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected float granularity = 1f;
    protected int gridColor;
    protected Float axisMinimum;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** setValueFormatter */
    public void P(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    /** removeAllLimitLines */
    public void H() {
        limitLines.clear();
    }

    /** addLimitLine */
    public void k(LimitLine line) {
        limitLines.add(line);
    }

    /** setAxisMinimum */
    public void I(float min) {
        this.axisMinimum = min;
    }

    /** setDrawGridLines */
    public void J(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /** setGranularity */
    public void K(float granularity) {
        this.granularity = granularity;
    }

    /** setDrawAxisLine */
    public void L(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    /** setGridColor */
    public void M(int color) {
        this.gridColor = color;
    }

    /** enableGridDashedLine */
    public void m(float lineLength, float spaceLength, float phase) {
    }
}
