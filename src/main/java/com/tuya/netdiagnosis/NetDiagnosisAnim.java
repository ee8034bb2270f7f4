package com.tuya.netdiagnosis;

/** R.anim names that the network check reads under the name NetDiagnosisAnim. */
public final class NetDiagnosisAnim {
    public static final int panel_rotate_wifi = R.anim.panel_rotate_wifi;

    private NetDiagnosisAnim() {
    }
}
