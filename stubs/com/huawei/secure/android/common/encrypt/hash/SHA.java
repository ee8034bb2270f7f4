// Stand-in for the phone maker's encryption kit (com.huawei.secure.android.common.encrypt.hash.SHA):
// SHA-256 of the UTF-8 text, in hex.
package com.huawei.secure.android.common.encrypt.hash;

import com.huawei.secure.android.common.encrypt.utils.HexUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SHA {
    private SHA() {
    }

    public static String sha256Encrypt(String text) {
        try {
            return HexUtil.byteArray2HexStr(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
