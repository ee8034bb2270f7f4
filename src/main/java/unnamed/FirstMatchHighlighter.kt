/*
 * Builds a SpannableStringBuilder of the content, coloring only the first occurrence of the query,
 * with optional case-insensitive matching.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.Locale

class FirstMatchHighlighter {
    companion object {
        @JvmStatic
        fun highlight(content: String, query: String?, color: Int, ignoreCase: Boolean): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(content)
            // A null or empty query returns the text with no span.
            if (TextUtils.isEmpty(query)) return ssb

            // With ignoreCase, both strings are lowercased in the default locale before searching.
            // For example, "Hello World" and "WOR" give index 6 and a span over 6..9.
            val t = if (ignoreCase) content.lowercase(Locale.getDefault()) else content
            val q = if (ignoreCase) query!!.lowercase(Locale.getDefault()) else query!!

            val colorSpan = ForegroundColorSpan(color)

            val startIndex = t.indexOf(q)
            if (startIndex >= 0) {
                ssb.setSpan(colorSpan, startIndex, startIndex + query.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }

            return ssb
        }
    }
}
