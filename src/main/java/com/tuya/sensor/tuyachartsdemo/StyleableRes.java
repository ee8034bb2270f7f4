package com.tuya.sensor.tuyachartsdemo;

/** R.styleable names that the chart reads under the name StyleableRes. */
public final class StyleableRes {
    public static final int[] SyteNoChart = R.styleable.SyteNoChart;
    public static final int SyteNoChart_ty_avgLineDrawable = R.styleable.SyteNoChart_ty_avgLineDrawable;
    public static final int SyteNoChart_ty_baseLineColor = R.styleable.SyteNoChart_ty_baseLineColor;
    public static final int SyteNoChart_ty_baseLineWidth = R.styleable.SyteNoChart_ty_baseLineWidth;
    public static final int SyteNoChart_ty_chart_type = R.styleable.SyteNoChart_ty_chart_type;
    public static final int SyteNoChart_ty_curveLineColor = R.styleable.SyteNoChart_ty_curveLineColor;
    public static final int SyteNoChart_ty_curveLineWidth = R.styleable.SyteNoChart_ty_curveLineWidth;
    public static final int SyteNoChart_ty_desTextColor = R.styleable.SyteNoChart_ty_desTextColor;
    public static final int SyteNoChart_ty_desTextSize = R.styleable.SyteNoChart_ty_desTextSize;
    public static final int SyteNoChart_ty_intervalLineColor = R.styleable.SyteNoChart_ty_intervalLineColor;
    public static final int SyteNoChart_ty_intervalLineWidth = R.styleable.SyteNoChart_ty_intervalLineWidth;
    public static final int SyteNoChart_ty_intervalTextVerticalSpace = R.styleable.SyteNoChart_ty_intervalTextVerticalSpace;
    public static final int SyteNoChart_ty_markView_default_TextColor = R.styleable.SyteNoChart_ty_markView_default_TextColor;
    public static final int SyteNoChart_ty_markView_default_TextSize = R.styleable.SyteNoChart_ty_markView_default_TextSize;
    public static final int SyteNoChart_ty_markView_value_TextColor = R.styleable.SyteNoChart_ty_markView_value_TextColor;
    public static final int SyteNoChart_ty_markView_value_TextSize = R.styleable.SyteNoChart_ty_markView_value_TextSize;
    public static final int SyteNoChart_ty_mark_view_text_Padding = R.styleable.SyteNoChart_ty_mark_view_text_Padding;
    public static final int SyteNoChart_ty_sensorDataDefText = R.styleable.SyteNoChart_ty_sensorDataDefText;
    public static final int SyteNoChart_ty_textSuffix = R.styleable.SyteNoChart_ty_textSuffix;
    public static final int SyteNoChart_ty_topDesTextVerticalSpace = R.styleable.SyteNoChart_ty_topDesTextVerticalSpace;
    public static final int SyteNoChart_ty_warningHighCurveLineColor = R.styleable.SyteNoChart_ty_warningHighCurveLineColor;
    public static final int SyteNoChart_ty_warningLowCurveLineColor = R.styleable.SyteNoChart_ty_warningLowCurveLineColor;

    private StyleableRes() {
    }
}
