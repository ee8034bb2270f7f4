// Stand-in for the vendor certificate pinning (com.tuya.smart.android.network.http.pin.TuyaCertificatePinner): no pins.
package com.tuya.smart.android.network.http.pin;

import okhttp3.CertificatePinner;

public class TuyaCertificatePinner {
    public CertificatePinner createPinner() {
        return null;
    }
}
