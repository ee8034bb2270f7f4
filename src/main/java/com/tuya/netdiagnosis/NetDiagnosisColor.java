package com.tuya.netdiagnosis;

/** R.color names that the network check reads under the name NetDiagnosisColor. */
public final class NetDiagnosisColor {
    public static final int panel_check_net_toobar = R.color.panel_check_net_toobar;
    public static final int white = R.color.white;
    public static final int panel_check_net_failure_tool_bar = R.color.panel_check_net_failure_tool_bar;
    public static final int ty_theme_color_b6_n1 = R.color.ty_theme_color_b6_n1;
    public static final int ty_theme_color_b6_n3 = R.color.ty_theme_color_b6_n3;

    private NetDiagnosisColor() {
    }
}
