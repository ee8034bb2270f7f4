/*
 * Converts text to pinyin through one shared transliterator, which combines primary and secondary
 * format options with a default segmenter.
 */
package unnamed;

public class PinyinHelper {
    private static TextTransliterator converter;

    // The shared converter is built on first use.
    public static String toPinyin(CharSequence handledText) {
        if (converter == null) {
            converter = new AggregateTranslator(
                    new FormatOption(FormatStyle.PRIMARY),
                    new FormatOption(FormatStyle.SECONDARY),
                    new DefaultSegmenter()
            );
        }
        // Later calls reuse the converter from the first call.
        return converter.transliterate(handledText);
    }

}
