// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends e<Entry> implements ILineDataSet {
    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private Drawable fillDrawable;

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** setFillDrawable */
    public void A0(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    /** setLineWidth */
    public void B0(float width) {
        this.lineWidth = width;
    }

    /** setDrawCircles */
    public void C0(boolean enabled) {
        this.drawCircles = enabled;
    }

    /** setMode */
    public void D0(Mode mode) {
        setMode(mode);
    }

    /** setDrawFilled */
    public void z0(boolean filled) {
        this.drawFilled = filled;
    }
}
