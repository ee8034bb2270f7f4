/*
 * Converts a byte array into an uppercase hexadecimal string, two characters per byte with the
 * high nibble first. Each byte is masked to its unsigned value and split into two 4-bit halves.
 * Each half indexes a 16-character digit table, and the resulting ASCII codes are gathered in a
 * byte stream that becomes a String at the end.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class HexEncoder {

    /**
     * A null array throws NullPointerException at bytes.length; an empty array yields an empty
     * string.
     */
    public static String toHex(byte[] bytes) {
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        String chars = "0123456789ABCDEF";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF removes sign extension. A byte of -1 becomes 255 rather than -1,
            // so both nibbles stay within 0..15 and index the table safely.
            short value = (short) (bytes[i] & 0xFF);

            // Worked example: byte 0xAB gives value 171. 171 >> 4 is 10, which selects 'A', and
            // 171 & 0x0f is 11, which selects 'B', so the byte becomes "AB". write(int) keeps only
            // the low 8 bits of each char, which is exact because every digit is ASCII.
            baos.write(chars.charAt((byte) (value >> 4)));

            baos.write(chars.charAt((byte) (value & 0x0f)));
        }

        // String(byte[]) decodes with the platform default charset; the bytes are all ASCII, so
        // any ASCII-compatible default gives the same text.
        String hex = new String(baos.toByteArray());
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        return hex;
    }

}
