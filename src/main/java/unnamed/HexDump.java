package unnamed;

public class HexDump
{
    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    /**
     * Dump a whole byte array to a hex string.
     *
     * @param tag Used to tag the output.
     * @return Returns the hex string.
     */
    public static String hexDump(String tag, byte[] data)
    {
        return hexDump(tag, data, 0, data.length);
    }

    /**
     * Dump a byte array to a hex string.
     *
     * @param tag Used to tag the output.
     * @param offset Offset to start dump
     * @param size Number of bytes to dump.
     * @return Returns the hex string.
     */
    public static String hexDump(String tag, byte[] data, int offset, int size)
    {
        StringBuffer text1 = new StringBuffer();

        text1.append(size + "b");
        if (tag != null)
        {
            text1.append(" (" + tag + ")");
        }
        text1.append(':');

        // Width of the header rounded up to the next tab stop.
        int delta = (text1.toString().length() + 8) & ~7;
        text1.append('\t');
        // Bytes per line so that a line fits into 80 columns.
        int bytesPerLine = (80 - delta) / 3;
        for (int i = 0; i < size; i++)
        {
            // With no tag and size 16, the header "16b:" is 4 chars, so delta is 8 and
            // bytesPerLine is 24. Wrapped lines get delta/8 tabs to line up under the first.
            if (i != 0 && i % bytesPerLine == 0)
            {
                text1.append('\n');
                for (int j = 0; j < delta / 8; j++)
                {
                    text1.append('\t');
                }
            }

            // Masking keeps negative bytes in 0..255 so both nibble indexes stay inside hexDigits.
            // offset + size must not exceed data.length.
            int val = data[i + offset] & 0x00FF;
            text1.append(hexDigits[val >> 4]);
            text1.append(hexDigits[val & 0x0F]);
            text1.append(' ');
        }

        text1.append('\n');

        return text1.toString();
    }
}
