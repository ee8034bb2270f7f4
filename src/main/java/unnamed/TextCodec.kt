package unnamed

import android.util.Base64

/** Keeps notice text out of plain sight in log lines: Base64 of its UTF-8 bytes. */
object TextCodec {
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
