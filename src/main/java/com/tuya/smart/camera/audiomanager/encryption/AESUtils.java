/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, using a key built from the bytes of a
 * string. encryptData puts the random IV it used in front of the ciphertext. decryptData reads
 * that IV back from the first 16 bytes. The two methods therefore share one layout and undo each
 * other only when given the same key string. Either method returns null if any step throws.
 */
package com.tuya.smart.camera.audiomanager.encryption;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.Tracer;

class AESUtils {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /** Each message gets a fresh random IV of this length, written before its ciphertext. */
    private static final int IV_LENGTH = 16;

    /**
     * The key string's bytes, in the platform default charset, must number 16, 24 or 32 for AES.
     * Any other length makes cipher.init throw, which is caught, so the caller gets null.
     */
    public static byte[] encryptData(String public_random_key, byte[] data) {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        byte[] result = null;
        try {
            byte[] keyValue = public_random_key.getBytes();
            Key key = (Key) new SecretKeySpec(keyValue, ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] ivBytes = new byte[IV_LENGTH];
            // A new IV is drawn on every call, so encrypting the same data twice gives different
            // output.
            new SecureRandom().nextBytes(ivBytes);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(data);
            // PKCS5 padding rounds up to the next 16-byte block and always adds at least one byte.
            // For example, 20 bytes of data give 32 encrypted bytes, so result holds 16 + 32 = 48
            // bytes.
            result = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(ivBytes, 0, result, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        } catch (Exception ex) {
            // Failures are printed, not rethrown, and result stays null.
            ex.printStackTrace();
        }
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        return result;
    }

    public static byte[] decryptData(String public_random_key, byte[] encryptedData) {
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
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
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.trace();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.trace();
        Tracer.trace();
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
        Tracer.mark(0);
        Tracer.trace();

        byte[] result = null;
        try {
            byte[] keyValue = public_random_key.getBytes();
            Key key = (Key) new SecretKeySpec(keyValue, ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Input shorter than 16 bytes makes this constructor throw, so null is returned.
            IvParameterSpec iv = new IvParameterSpec(encryptedData, 0, IV_LENGTH);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            // Only the bytes after the IV are decrypted. A remainder that is not a whole number of
            // 16-byte blocks makes doFinal throw, so null is returned.
            result = cipher.doFinal(encryptedData, IV_LENGTH, encryptedData.length - IV_LENGTH);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

}
