/*
 * Turns dimension expressions into numbers. parseDimenExpression adds up signed terms, reading
 * each term as a plain number or as a theme dimension looked up by name. toPx feeds that sum to a
 * dp-to-px conversion.
 */
package unnamed

import com.tuya.smart.TYThemeUtil
import com.tuya.smart.api.MicroContext
import com.tuya.smart.theme.TyTheme

import java.util.regex.Pattern

object DimensionUtil {

    /**
     * 尝试从字符串中获取一个尺寸表达式对应的实际foat值。如 10+10dp+10px 以浮点值形式返回
     */
    @JvmStatic
    fun parseDimenExpression(expr: String?): Float {
        // A null expression counts as zero.
        if (expr == null) return 0.0f
        // A string that is a whole number, such as "12.5", returns at once and skips the regex.
        val floatVal = expr.toFloatOrNull()
        if (floatVal != null) {
            return floatVal
        }

        var result = 0f
        // A term is an optional sign and then letters, digits, underscores or dots, so "10dp" is
        // one name. Example: "10+10dp" gives "10", added as 10, then "+10dp", which adds
        // getDimen("10dp").
        val pattern = "([+-]?[\\w.]+)"
        val m = Pattern.compile(pattern).matcher(expr)
        while (m.find()) {
            val group = runCatching { m.group() }.getOrNull() ?: continue
            val singleFloat = group.toFloatOrNull()
            if (singleFloat != null) {
                result += singleFloat
                continue
            }
            // A signed name loses its sign before the theme lookup, and the sign decides whether
            // its value is added or subtracted.
            if (group.startsWith("-")) {
                result -= TyTheme.getDimen(group.substring(1))
                continue
            }
            if (group.startsWith("+")) {
                result += TyTheme.getDimen(group.substring(1))
                continue
            }
            result += TyTheme.getDimen(group)
        }
        return result
    }

    /**
     * 将给定的尺寸表达式换算为像素值返回。
     */
    @JvmStatic
    fun toPx(cssDimen: String?): Float {
        return TYThemeUtil.dp2px(MicroContext.b(), parseDimenExpression(cssDimen)).toFloat()
    }
}
