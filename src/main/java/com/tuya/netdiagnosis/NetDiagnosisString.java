package com.tuya.netdiagnosis;

/** R.string names that the network check reads under the name NetDiagnosisString. */
public final class NetDiagnosisString {
    public static final int ty_device_network_title = R.string.ty_device_network_title;
    public static final int ty_dndr_good = R.string.ty_dndr_good;
    public static final int ty_dndr_bad = R.string.ty_dndr_bad;

    private NetDiagnosisString() {
    }
}
