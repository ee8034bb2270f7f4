// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The float setters M, N, O and S ignore their value, so no form size, line width or spacing is
 * kept; the library's Legend stores these for its layout.
 */
public class Legend extends ComponentBase {
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private List<LegendEntry> custom = new ArrayList<>();
    private boolean drawInside;

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setCustom(LegendEntry[] entries) {
        // Copies the entries but sets no custom flag; in the library, setCustom also makes the
        // legend use these entries in place of the ones it computes.
        this.custom = new ArrayList<>(Arrays.asList(entries));
    }

    /** setCustom */
    public void H(List<LegendEntry> entries) {
        this.custom = new ArrayList<>(entries);
    }

    /** setDrawInside */
    public void J(boolean inside) {
        this.drawInside = inside;
    }

    /** setForm */
    public void L(LegendForm form) {
        this.form = form;
    }

    /** setFormLineWidth */
    public void M(float width) {
    }

    /** setFormSize */
    public void N(float size) {
    }

    /** setFormToTextSpace */
    public void O(float space) {
    }

    /** setHorizontalAlignment */
    public void P(LegendHorizontalAlignment alignment) {
        setHorizontalAlignment(alignment);
    }

    /** setOrientation */
    public void Q(LegendOrientation orientation) {
        setOrientation(orientation);
    }

    /** setVerticalAlignment */
    public void R(LegendVerticalAlignment alignment) {
        setVerticalAlignment(alignment);
    }

    /** setXEntrySpace */
    public void S(float space) {
    }
}
