// Stand-in for the phone maker's encryption kit (com.huawei.secure.android.common.encrypt.utils.HexUtil).
package com.huawei.secure.android.common.encrypt.utils;

public final class HexUtil {
    private HexUtil() {
    }

    public static String byteArray2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static byte[] hexStr2ByteArray(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
