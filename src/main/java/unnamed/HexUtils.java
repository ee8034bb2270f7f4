/*
 * Converts between byte arrays and hexadecimal forms: unsigned int values, uppercase two-digit
 * text with a space after each byte, and parsing unspaced hex text back into bytes. Each public
 * method returns null for null or empty input.
 */
package unnamed;

public class HexUtils {
    /**
     * 将字节数组转换为HEX数组
     */
    public static Integer[] bytesToInts(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        Integer[] inte = new Integer[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking reads the byte as unsigned: byte -85 (0xAB) becomes 171, and the hex round
            // trip gives 171 back.
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            inte[i] = Integer.parseInt(hv, 16);
        }

        return inte;
    }

    /**
     * 将字节数组转换为HEX字符串形式，每个字节为两位大写十六进制，后跟一个空格
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }

        StringBuilder f = new StringBuilder();
        for (byte aByte : bytes) {
            int v = aByte & 0xFF;
            String hv = Integer.toHexString(v);
            // Single-digit values get a leading zero, so 0x0A gives "0A "; the last byte also gets
            // a trailing space, e.g. "0A FF ".
            if (hv.length() < 2) {
                f.append(0);
            }

            f.append(hv.toUpperCase());
            f.append(" ");
        }
        return f.toString();
    }

    /**
     * Hex的字符转换为byte值
     *
     * @param c HEX字符
     * @return Hex字符表示的字节值
     */
    private static byte hexCharToByte(char c) {
        // A digit's position in the string is its value; a character not in the string gives -1.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 将HEX字符串转换为字节数组
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        } else if (hex.length() % 2 != 0) {
            return null;
        } else {
            // Uppercasing lets lowercase digits match, e.g. "1f" gives 1 << 4 = 16 OR 15 = 31.
            hex = hex.toUpperCase();
            int len = hex.length() / 2;
            byte[] r_bytes = new byte[len];
            char[] hex_str = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                byte h_bytes = (byte) (hexCharToByte(hex_str[i * 2]) << 4);
                byte l_bytes = hexCharToByte(hex_str[i * 2 + 1]);
                r_bytes[i] = (byte) (h_bytes | l_bytes);
            }
            return r_bytes;
        }
    }
}
