/*
 * Colors every literal occurrence of a search string within a text. escapeRegex backslash-escapes
 * regex metacharacters, so highlight can compile the search text as a pattern that matches it
 * literally. Each match in the original text then gets a foreground-color span.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {
    /**
     * Backslash is escaped first, so the backslashes added for later characters are not doubled
     * again. For example, "a.b" becomes "a\.b". Empty input is returned unchanged.
     */
    public static String escapeRegex(String text) {
        if (!TextUtils.isEmpty(text)) {
            String[] specialChars = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String specialChar : specialChars) {
                if (text.contains(specialChar)) {
                    text = text.replace(specialChar, "\\" + specialChar);
                }
            }
        }
        return text;
    }

    public static SpannableString highlight(int color, String text, String searchText) {
        SpannableString spannableString = new SpannableString(text);
        searchText = escapeRegex(searchText);
        // Highlighting runs only when the escaped search text occurs in the escaped text and is
        // non-empty. Otherwise the text comes back unstyled.
        if (escapeRegex(text).contains(searchText) && !TextUtils.isEmpty(searchText)) {
            try {
                Pattern pattern = Pattern.compile(searchText);
                // Matching runs on the unescaped text, so match offsets index it directly. For
                // example, text "a.b.c" with search "." compiles to "\." and spans 1–2 and 3–4.
                Matcher matcher = pattern.matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from extending to text later
                    // inserted at either edge of a match.
                    spannableString.setSpan(
                            new ForegroundColorSpan(color),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            } catch (Exception e) {
                // On failure the text is returned without highlighting.
            }
        }
        return spannableString;
    }
}
