// Stand-in for the vendor hex helper (com.tuya.smart.android.common.utils.HexUtil), called members only.
package com.tuya.smart.android.common.utils;

public final class HexUtil {
    private HexUtil() {
    }

    /** "0A1B" -> {0x0A, 0x1B}; null or an odd length gives null. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** {0x0A, 0x1B} -> "0a1b". */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
