package unnamed;

/**
 * Which characters a FormatOption writes out: PRIMARY the Chinese characters (as their first pinyin
 * reading), SECONDARY the Latin letters and digits (lower-cased, so they read like the pinyin).
 */
public enum FormatStyle {
    PRIMARY,
    SECONDARY
}
