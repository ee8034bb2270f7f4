package unnamed;

import java.io.IOException;
import java.io.Writer;

/**
 * Translates text one position at a time: translate writes what it makes of the input at index to out and
 * returns how many characters it consumed (0 = none).
 */
public abstract class TextTransliterator {
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;
}
