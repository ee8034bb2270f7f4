/*
 * Turns a millisecond duration into MM:SS, or H:MM:SS when hours are present, rounding any
 * leftover milliseconds up to a full second; null and zero both give 00:00.
 */
package unnamed

fun Long?.formatDuration(): String {
    val t = this ?: 0L
    if (t == 0L) {
        return "00:00"
    }
    var hour = (t / (60 * 60 * 1000)).toInt()
    val minute = ((t - hour * 60 * 60 * 1000) / (60 * 1000))
    var seconds = ((t - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000).toInt()
    val restMs = ((t - hour * 60 * 60 * 1000 - minute * 60 * 1000) % 1000).toInt()

    // Leftover milliseconds round up to the next full second
    var displayMinute = minute
    // For example, 59500 ms gives minute 0, seconds 59 and restMs 500, so seconds wraps to 0 and
    // the minute becomes 1, printing 01:00.
    if (restMs > 0) {
        if (seconds >= 59) {
            seconds = 0
            if (minute < 59) {
                displayMinute = minute + 1
            } else {
                displayMinute = 0
                hour++
            }
        } else {
            seconds++
        }
    }

    val result = StringBuilder()
    if (hour > 0) {
        result.append(hour).append(":")
    }

    if (displayMinute >= 10) {
        result.append(displayMinute).append(":")
    } else {
        result.append("0").append(displayMinute).append(":")
    }

    if (seconds >= 10) {
        result.append(seconds)
    } else {
        result.append("0").append(seconds)
    }

    return result.toString()
}
