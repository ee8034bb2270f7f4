// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LegendEntry {
    public String label;
    public int formColor;
    /** label */
    public String a;
    /** formSize */
    public float c_3;
    /** formLineWidth */
    public float d_3;
    /** formLineDashEffect */
    public DashPathEffect e;
    /** formColor */
    public int f;
}
