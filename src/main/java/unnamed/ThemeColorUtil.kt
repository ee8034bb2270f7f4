package unnamed

import android.graphics.Color
import kotlin.math.roundToInt

/**
 * Colour arithmetic of the theme palette: hex strings, alpha, and whether a colour is light.
 */
object ThemeColorUtil {

    /** A light colour (perceived brightness at least half) takes dark text and masks. */
    fun isLightMode(color: Int): Boolean =
        Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114 >= 128000

    /** White text reads on a dark colour. */
    fun canUseStaticLight(color: Int): Boolean = !isLightMode(color)

    fun fromHexToColor(hex: String): Int = Color.parseColor(hex)

    /** "#RRGGBB" with the alpha byte ("CC") in front: "#CCRRGGBB". */
    fun applyAlpha(hex: String, alpha: String): String = "#" + alpha + hex.removePrefix("#").takeLast(6)

    /** An alpha of 0..1 as two hex digits ("FF" for 1). */
    fun toAlphaValue(alpha: Float): String =
        String.format("%02X", (alpha.coerceIn(0f, 1f) * 255).roundToInt())

    fun colorOf(red: Float, green: Float, blue: Float, alpha: Float): Int = Color.argb(
        (alpha * 255).roundToInt(), (red * 255).roundToInt(), (green * 255).roundToInt(), (blue * 255).roundToInt()
    )
}
