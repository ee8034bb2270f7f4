package unnamed;

import java.util.Base64;

/** Base64 (standard alphabet, padded) of a byte array, for the crash report. */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }
}
