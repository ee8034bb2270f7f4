/*
 * Encodes a byte array as Base32 text using a caller-supplied alphabet. Input is read in 5-byte
 * groups, and each group is split into eight 5-bit indexes into the alphabet. A short final group
 * is cut down to its meaningful characters and can be filled out with '='.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class Base32Encoder {

    private String alphabet;
    /**
     * When true, a short final group is filled out to 8 characters with '='.
     */
    private boolean padding;
    private boolean lowercase;

    public Base32Encoder(String alphabet, boolean padding, boolean lowercase) {
        this.alphabet = alphabet;
        this.padding = padding;
        this.lowercase = lowercase;
    }

    /** 根据一组中的有效字节数定义补齐位数。
     * base32 每组总是 8 个字符，此方法是统计需要填充的字符长度
     */
    private static int countPadding(int leaveBits) {
        switch (leaveBits) {
            case 1:
                return 6;
            case 2:
                return 4;
            case 3:
                return 3;
            case 4:
                return 1;
            case 5:
                return 0;
        }
        return -1;
    }

    /** 枚举数组是32个字符。
     * 这里每 5 个字节生成 8 字符的 base32码，按需填充
     */
    public String encode(byte[] in) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Runs ceil(length / 5) times, so an empty array gives an empty string.
        for(int i = 0;i < (in.length + 4)/5; i++) {
            short[] src = new short[5];
            // Counts the real bytes in this group. Each missing byte is read as zero and lowers
            // the count, so the count stays between 1 and 5 here.
            int leaveBits = 5;
            for(int j = 0; j < 5; j++) {
                if ((i*5 + j) < in.length) {
                    src[j] = (short) ((int)(in[i*5 + j]) & 0xFF);
                    continue;
                }
                src[j] = 0;
                leaveBits --;
            }
            // This local shadows the field. Example: a single byte 0xFF gives a count of 1 and 6
            // padding chars, with indexes 31 and 28, so two characters are written and then six
            // '='.
            int padding = countPadding(leaveBits);
            int[] out = new int[8];
            out[0] = (byte) ((src[0] >> 3) & (byte)(0x1F));
            out[1] = (byte) (((src[0] & 0x7) << 2) | ((src[1] >> 6) & 0x03));
            out[2] = (byte) ((src[1] >> 1) & 0x1F);
            out[3] = (byte) (((src[1] & 0x1) << 4) | ((src[2] >> 4) & 0x0F));
            out[4] = (byte) (((src[2] & 0x0F) << 1)|((src[3] >> 7) & 0x01));
            out[5] = (byte) ((src[3] >> 2) & 0x1F);
            out[6] = (byte) ((((src[3] & 0x03) << 3)) | ((src[4] >> 5) & 0x7));
            out[7] = (byte) (src[4] & 0x1F);
            for(int j =0; j < 8 - padding; j++) {
                // The alphabet needs at least 32 characters, and write keeps only the low byte of
                // each char.
                char c = alphabet.charAt(out[j]);
                if (lowercase) {
                    c = Character.toLowerCase(c);
                }
                os.write(c);
            }
            if (this.padding) {
                for (int m = 8 - padding; m < 8; m++) {
                    os.write('=');
                }
            }
        }
        return new String(os.toByteArray());
    }
}
