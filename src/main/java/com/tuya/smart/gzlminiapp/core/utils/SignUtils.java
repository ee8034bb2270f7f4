/*
 * Verification reads the whole package file once to hash it, then builds the signed text and
 * checks it against the cloud's key; every failure ends in false rather than an exception.
 */
package com.tuya.smart.gzlminiapp.core.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.tuya.smart.gzlminiapp.core.bean.CheckInfo;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a downloaded package: the publisher signs (SHA256withRSA) the owner id, the random
 * number and the package's SHA-256; the signature must verify with the public key the cloud gave.
 */
public final class SignUtils {
    private SignUtils() {
    }

    public static boolean verify(String ownerId, CheckInfo checkInfo, String filePath) {
        // Without a key or a signature, the file is not even read.
        if (checkInfo == null || TextUtils.isEmpty(checkInfo.getPublicKey()) || TextUtils.isEmpty(checkInfo.getSign())) {
            return false;
        }
        try {
            // The key is the Base64 text of an X.509 SubjectPublicKeyInfo encoding of an RSA
            // public key.
            byte[] keyBytes = Base64.decode(checkInfo.getPublicKey(), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            // The signed text is ownerId, randomNumber and the hex digest joined with "|"; a null
            // owner id becomes the text null.
            String signed = ownerId + "|" + checkInfo.getRandomNumber() + "|" + fileDigest(filePath);
            signature.update(signed.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(checkInfo.getSign(), Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    private static String fileDigest(String filePath) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Two lower-case hex digits per byte, so the SHA-256 digest is 64 characters long.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
