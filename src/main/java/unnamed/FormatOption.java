package unnamed;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes one character in the given style: PRIMARY turns a Chinese character into its first pinyin
 * reading (lower case, no tone, u-umlaut as "v"); SECONDARY writes a Latin letter or digit in lower
 * case. Any other character is left to the next translator.
 */
public class FormatOption extends TextTransliterator {
    private final FormatStyle style;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public FormatOption(FormatStyle style) {
        this.style = style;
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        char c = input.charAt(index);
        if (style == FormatStyle.PRIMARY) {
            String[] readings;
            try {
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                return 0;
            }
            if (readings == null || readings.length == 0) {
                return 0;
            }
            out.write(readings[0]);
            return 1;
        }
        if (c < 128 && Character.isLetterOrDigit(c)) {
            out.write(Character.toLowerCase(c));
            return 1;
        }
        return 0;
    }
}
