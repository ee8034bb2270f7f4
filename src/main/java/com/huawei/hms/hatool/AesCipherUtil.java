/*
 * Encrypts UTF-8 text with AES-CBC under a hex-encoded key and returns the result as hex. It also
 * reverses that step for hex input whose leading characters carry the IV. decrypt first passes its
 * input to splitIvAndCipher, which separates the IV bytes from the remaining cipher hex, and then
 * hands both to AesCbc.decrypt. The only shared state is the utf8Charset constant, which is set in
 * the static initializer before any method can run.
 */
package com.huawei.hms.hatool;

import android.util.Pair;

import com.huawei.secure.android.common.encrypt.aes.AesCbc;
import com.huawei.secure.android.common.encrypt.utils.HexUtil;

import java.nio.charset.Charset;

import unnamed.Tracer;

public class AesCipherUtil {
    /**
     * Both directions use this charset, so text that goes through encrypt and then decrypt comes
     * back with the same characters.
     */
    public static final Charset utf8Charset;

    static {
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        // Every Java platform must support UTF-8, so this lookup does not fail at class load.
        utf8Charset = Charset.forName("UTF-8");
    }

    /**
     * str is hex beginning with the IV, and str2 is the key as hex. AesCbc.decrypt takes cipher
     * bytes, key bytes and IV bytes in that order, and the plaintext bytes it returns are decoded
     * as UTF-8.
     */
    public static String decrypt(String str, String str2) {
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        // If str is null or shorter than 32 characters, the pair holds an empty IV and the whole
        // input as cipher text.
        Pair splitIvAndCipher = splitIvAndCipher(str);
        return new String(AesCbc.decrypt(HexUtil.hexStr2ByteArray((String) splitIvAndCipher.second), HexUtil.hexStr2ByteArray(str2), (byte[]) splitIvAndCipher.first), utf8Charset);
    }

    /**
     * encrypt passes only the plaintext and the key to AesCbc.encrypt, so that library decides how
     * the IV appears in the output. decrypt's parsing expects the output to start with 32 hex
     * characters of IV.
     */
    public static String encrypt(String str, String str2) {
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        // The plaintext is encoded as UTF-8, the key is decoded from hex, and the cipher output is
        // hex-encoded.
        String byteArray2HexStr = HexUtil.byteArray2HexStr(AesCbc.encrypt(str.getBytes(utf8Charset), HexUtil.hexStr2ByteArray(str2)));
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        return byteArray2HexStr;
    }

    // The first 32 hex characters hold the IV, the rest is the cipher text.
    public static Pair<byte[], String> splitIvAndCipher(String str) {
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        // The check counts characters and does not confirm they are hex. For a 48-character input,
        // characters 0–31 become a 16-byte IV and the last 16 characters are returned as cipher
        // hex. For exactly 32 characters, the cipher part is an empty string.
        if (str != null && str.length() >= 32) {
            String str2 = str.substring(0, 32);
            String str3 = str.substring(32);
            return new Pair<>(HexUtil.hexStr2ByteArray(str2), str3);
        }
        // The input is passed through unchanged, which keeps null when str is null.
        return new Pair<>(new byte[0], str);
    }
}
