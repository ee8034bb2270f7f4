/*
 * Chains several TextTransliterator instances: at each index the first translator, in constructor
 * order, that consumes input wins and its count is returned. A return of 0 means no translator
 * matched.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * AggregateTranslator is used to aggregate the results of several TextTransliterator into a simpler TextTransliterator.
 */
public class AggregateTranslator extends TextTransliterator {

    private final List<TextTransliterator> translators = new ArrayList<>();

    public AggregateTranslator(TextTransliterator... translators) {
        // A null array or null entries are skipped, so a chain with no translators always returns
        // 0.
        if (translators != null) {
            for (TextTransliterator translator : translators) {
                if (translator != null) {
                    this.translators.add(translator);
                }
            }
        }
    }

    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        for (TextTransliterator translator : this.translators) {
            int consumed = translator.translate(input, index, out);
            if (consumed != 0) {
                return consumed;
            }
        }

        return 0;
    }
}
