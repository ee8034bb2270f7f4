// Stand-in for the network layer's crypto helper (com.tuya.smart.android.network.util.ECDHEngine), called members
// only: hmacSha256(key, data, base64) is the HMAC-SHA256 of data as lower-case hex (base64 false).
package com.tuya.smart.android.network.util;

import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ECDHEngine {
    private ECDHEngine() {
    }

    public static String hmacSha256(byte[] key, byte[] data, boolean base64) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] sign = mac.doFinal(data);
            if (base64) {
                return Base64.getEncoder().encodeToString(sign);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : sign) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
