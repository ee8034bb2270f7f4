package unnamed

import android.graphics.Color

class ColorAlphaUtils {
    companion object {
        /** The alpha of a colour, 0 to 255; the dim of a dialog window is this over 255. */
        @JvmStatic
        fun getAlpha(color: Int): Int = Color.alpha(color)
    }
}
