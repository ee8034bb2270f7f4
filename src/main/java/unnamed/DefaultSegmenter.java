package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Consumes a run of whitespace and writes it as one space, so words stay apart.
 */
public class DefaultSegmenter extends TextTransliterator {
    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        int end = index;
        while (end < input.length() && Character.isWhitespace(input.charAt(end))) {
            end++;
        }
        if (end == index) {
            return 0;
        }
        out.write(' ');
        return end - index;
    }
}
