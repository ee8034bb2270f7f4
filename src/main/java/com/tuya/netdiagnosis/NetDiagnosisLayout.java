package com.tuya.netdiagnosis;

/** R.layout names that the network check reads under the name NetDiagnosisLayout. */
public final class NetDiagnosisLayout {
    public static final int panel_activity_network_check = R.layout.panel_activity_network_check;
    public static final int panel_recycle_item_network_check = R.layout.panel_recycle_item_network_check;

    private NetDiagnosisLayout() {
    }
}
