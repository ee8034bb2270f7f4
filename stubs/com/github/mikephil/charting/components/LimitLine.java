// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float limit;
    private float lineWidth = 2f;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    public LimitLine(float limit) {
        this.limit = limit;
    }

    /** enableDashedLine */
    public void k(float lineLength, float spaceLength, float phase) {
    }

    /** setLabelPosition */
    public void s(LimitLabelPosition position) {
        this.labelPosition = position;
    }

    /** setLineWidth */
    public void t(float width) {
        this.lineWidth = width;
    }
}
