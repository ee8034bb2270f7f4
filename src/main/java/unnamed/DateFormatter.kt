/*
 * Formats epoch milliseconds with the given pattern, building a new SimpleDateFormat on every call
 * with the default locale and time zone.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date

class DateFormatter {
    companion object {
        fun formatDate(format: String, time: Long): String {
            val simpleDateFormat = SimpleDateFormat(format)
            val date = Date(time)
            return simpleDateFormat.format(date)
        }
    }
}
