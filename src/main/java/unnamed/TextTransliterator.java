package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.Writer;

/**
 * Translates text one position at a time: translate writes what it makes of the input at index to out and
 * returns how many characters it consumed (0 = none).
 */
public abstract class TextTransliterator {
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

    /**
     * Runs translate over the whole text; a character no translator consumes is copied as it is.
     */
    public final String transliterate(CharSequence input) {
        if (input == null) {
            return null;
        }
        StringWriter out = new StringWriter(input.length() * 2);
        try {
            int index = 0;
            while (index < input.length()) {
                int consumed = translate(input, index, out);
                if (consumed == 0) {
                    int codePoint = Character.codePointAt(input, index);
                    out.write(Character.toChars(codePoint));
                    index += Character.charCount(codePoint);
                } else {
                    index += consumed;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }
}
