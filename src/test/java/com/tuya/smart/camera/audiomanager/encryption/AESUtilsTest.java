package com.tuya.smart.camera.audiomanager.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.Arrays;

/** AESUtils: a message encrypted twice reads differently each time, and each decrypts back to it. */
public class AESUtilsTest {
    @Test
    public void theSameMessageEncryptsDifferentlyAndStillDecrypts() {
        String key = "0123456789abcdef";
        byte[] message = "Back soon".getBytes();
        byte[] first = AESUtils.encryptData(key, message);
        byte[] second = AESUtils.encryptData(key, message);
        assertFalse(Arrays.equals(first, second));
        assertArrayEquals(message, AESUtils.decryptData(key, first));
        assertArrayEquals(message, AESUtils.decryptData(key, second));
    }
}
