/*
 * Turns theme attributes into concrete colours, colour state lists, drawables and dimensions. Each
 * getter resolves the attribute through ThemeResourceResolver to a resource id, then either reads
 * that resource's entry name (colours, dimensions) or parses its XML through XmlElementParser
 * (colour state lists, drawables). For colours, the text after the "ty_theme_color_" prefix is a
 * key that ThemeValueParser splits into palette levels plus an optional alpha percentage and looks
 * up in TyTheme. A Resources.NotFoundException is logged through ErrorLogger and replaced by a
 * fallback: transparent, null or 0f.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.theme.config.bean.ThemeBean
import com.tuya.smart.theme.core.color.c

/**
 * @description: 样式解析器
 */
object ThemeResolver {

    /**
     * Regex.matches needs the whole segment to match, so only a segment of exactly one digit
     * counts: "2" matches, while "10" and "n2" do not.
     */
    private val DIGIT_REGEX = Regex("[0-9]")

    /** The base colour of a palette level in the theme ("b1", "m1_2"... of its colours); transparent if it has none. */
    fun resolve(choice: Choice, bean: ThemeBean): Int =
        bean.colors[choice.name.lowercase()]?.let { ThemeColorUtil.fromHexToColor(it) } ?: Color.TRANSPARENT

    /**
     * Only resources whose entry name starts with "ty_theme_color_" are themed. For example, an
     * entry named "ty_theme_color_m1_2_n3" gives the key "m1_2_n3". Any other name, a zero
     * resource id or a missing resource returns Color.TRANSPARENT.
     */
    fun getThemeColor(attrRes: Int, theme: Resources.Theme?): Int {
        val context = com.tuya.smart.api.a.b()
        try {
            val typedValue = ThemeResourceResolver.resolveAttribute(attrRes, context, theme)
            if (typedValue.resourceId != 0) {
                val name = context.resources.getResourceEntryName(typedValue.resourceId)
                if (name.startsWith("ty_theme_color_")) {
                    val key = name.replace("ty_theme_color_", "")
                    return ThemeValueParser.resolveColor(key)
                }
            }
        } catch (e: Resources.NotFoundException) {
            ErrorLogger.log(e.localizedMessage ?: "")
        }
        return Color.TRANSPARENT
    }

    /**
     * Reads the resolved resource as XML and builds the list from the parsed element with the
     * given theme. A zero id, or a resource that getXml cannot open, yields null.
     */
    fun getColorStateList(attrRes: Int, theme: Resources.Theme?): ColorStateList? {
        val context = com.tuya.smart.api.a.b()
        try {
            val typedValue = ThemeResourceResolver.resolveAttribute(attrRes, context, theme)
            if (typedValue.resourceId != 0) {
                val parser = context.resources.getXml(typedValue.resourceId)
                val element = XmlElementParser.parse(parser)
                return ColorStateListFactory.createColorStateList(context, element, theme)
            }
        } catch (e: Resources.NotFoundException) {
            ErrorLogger.log(e.localizedMessage ?: "")
        }
        return null
    }

    /**
     * Before any XML is parsed, the dynamic drawable service is asked whether swapping is enabled
     * for this resource id. If it is, the service's drawable is returned as it is. Otherwise the
     * XML is parsed into a drawable, and a zero id or a missing resource gives null.
     */
    fun getThemeDrawable(attrRes: Int, theme: Resources.Theme?): Drawable? {
        val context = com.tuya.smart.api.a.b()
        try {
            val resourceId = ThemeResourceResolver.resolveAttribute(attrRes, context, theme).resourceId
            if (resourceId != 0) {
                // Dynamically provided drawables take precedence over the XML definition
                val drawableService = ThemeResourceResolver.getDynamicDrawableService()
                if (drawableService != null && drawableService.isSwapEnabled(resourceId)) {
                    return ThemeResourceResolver.getDynamicDrawableService()?.getSwapDrawable(resourceId)
                }
                val parser = context.resources.getXml(resourceId)
                val element = XmlElementParser.parse(parser)
                return ElementDrawableFactory.createDrawable(context, element, theme)
            }
        } catch (e: Resources.NotFoundException) {
            ErrorLogger.log(e.localizedMessage ?: "")
        }
        return null
    }

    /**
     * Works like getThemeColor, but with the "ty_theme_dimen_" prefix and no theme. The attribute
     * is resolved with a null theme, and anything that is not themed gives 0f.
     */
    fun getThemeDimen(attrRes: Int): Float {
        val context = com.tuya.smart.api.a.b()
        try {
            val typedValue = ThemeResourceResolver.resolveAttribute(attrRes, context, null)
            if (typedValue.resourceId != 0) {
                val name = context.resources.getResourceEntryName(typedValue.resourceId)
                if (name.startsWith("ty_theme_dimen_")) {
                    val key = name.replace("ty_theme_dimen_", "")
                    return ThemeValueParser.resolveDimen(key)
                }
            }
        } catch (e: Resources.NotFoundException) {
            ErrorLogger.log(e.localizedMessage ?: "")
        }
        return 0f
    }

    object ThemeValueParser {

        /**
         * Parses a colour key into a palette lookup, e.g. "m1_n2_alpha_50" gives alpha 0.5 and the
         * entities ["m1", "n2"]. A single entity is returned directly. A longer chain starts at
         * the first entity, steps through each middle one and reads the last as an n1 to n8
         * colour.
         */
        fun resolveColor(key: String): Int {
            val alphaIndex = key.indexOf("_alpha_")
            var alpha = 1f
            if (alphaIndex != -1) {
                // The whole rest of the key after "_alpha_" is parsed as an integer, so the marker
                // must come last and be followed only by digits.
                val alphaNumString = key.substring(alphaIndex)
                // The value is a percentage capped at 1: 50 gives 0.5, and 150 gives 1.0. The key
                // stays at full opacity when the marker is absent.
                alpha = (Integer.parseInt(alphaNumString.replace("_alpha_", "")).toFloat() / 100).coerceAtMost(1f)
            }
            // Removes the alpha suffix so that it does not become an entity, e.g. "m1_n2_alpha_50"
            // becomes "m1_n2".
            val newKey = key.replace("_alpha_[0-9]*".toRegex(), "")
            val names = splitRuleEntities(newKey)

            //解析常规颜色,如,b1、b2、m3_1……
            if (names.size == 1) {
                // Alpha is applied only to the eleven base levels b1 to b6 and m1 to m5. The _1
                // and _2 variants ignore it, and an unknown name gives 0, the same value as
                // Color.TRANSPARENT.
                val color = when (names[0]) {
                    "b1" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.b1, alpha)
                    "b2" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.b2, alpha)
                    "b3" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.b3, alpha)
                    "b4" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.b4, alpha)
                    "b5" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.b5, alpha)
                    "b6" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.b6, alpha)
                    "m1" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.m1, alpha)
                    "m2" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.m2, alpha)
                    "m3" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.m3, alpha)
                    "m4" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.m4, alpha)
                    "m5" -> com.tuya.smart.theme.core.extension.b.a(TyTheme.m5, alpha)
                    "b1_2" -> TyTheme.b1_2
                    "b2_2" -> TyTheme.b2_2
                    "b3_2" -> TyTheme.b3_2
                    "b4_2" -> TyTheme.b4_2
                    "b5_2" -> TyTheme.b5_2
                    "b6_2" -> TyTheme.b6_2
                    "m1_1" -> TyTheme.m1_1
                    "m1_2" -> TyTheme.m1_2
                    "m2_1" -> TyTheme.m2_1
                    "m2_2" -> TyTheme.m2_2
                    "m3_1" -> TyTheme.m3_1
                    "m3_2" -> TyTheme.m3_2
                    "m4_1" -> TyTheme.m4_1
                    "m4_2" -> TyTheme.m4_2
                    "m5_1" -> TyTheme.m5_1
                    "m5_2" -> TyTheme.m5_2
                    else -> 0
                }
                return color
            }
            //解析m1_n1样式……
            var themeColor: c? = when (names[0]) {
                "b1" -> TyTheme.B1()
                "b2" -> TyTheme.B2()
                "b3" -> TyTheme.B3()
                "b4" -> TyTheme.B4()
                "b5" -> TyTheme.B5()
                "b6" -> TyTheme.B6()
                "m1" -> TyTheme.M1()
                "m2" -> TyTheme.M2()
                "m3" -> TyTheme.M3()
                "m4" -> TyTheme.M4()
                "m5" -> TyTheme.M5()
                "b1_2" -> TyTheme.B1_2()
                "b2_2" -> TyTheme.B2_2()
                "b3_2" -> TyTheme.B3_2()
                "b4_2" -> TyTheme.B4_2()
                "b5_2" -> TyTheme.B5_2()
                "b6_2" -> TyTheme.B6_2()
                "m1_1" -> TyTheme.M1_1()
                "m1_2" -> TyTheme.M1_2()
                "m2_1" -> TyTheme.M2_1()
                "m2_2" -> TyTheme.M2_2()
                "m3_1" -> TyTheme.M3_1()
                "m3_2" -> TyTheme.M3_2()
                "m4_1" -> TyTheme.M4_1()
                "m4_2" -> TyTheme.M4_2()
                "m5_1" -> TyTheme.M5_1()
                "m5_2" -> TyTheme.M5_2()
                else -> null
            }
            // Index 0 was already used to pick themeColor, so it is skipped. For ["m1", "n2",
            // "n3"], M1() is stepped through N2(), and then the n3 colour is read. Alpha is not
            // applied on this path.
            names.forEachIndexed { index, name ->
                //最后一个是颜色名称：如,n1,n2,n8颜色
                val isLast = index == names.size - 1
                if (isLast) {
                    // An unknown final name, or a chain that became null earlier, gives
                    // transparent.
                    val color = when (name) {
                        "n1" -> themeColor?.n1 ?: Color.TRANSPARENT
                        "n2" -> themeColor?.n2 ?: Color.TRANSPARENT
                        "n3" -> themeColor?.n3 ?: Color.TRANSPARENT
                        "n4" -> themeColor?.n4 ?: Color.TRANSPARENT
                        "n5" -> themeColor?.n5 ?: Color.TRANSPARENT
                        "n6" -> themeColor?.n6 ?: Color.TRANSPARENT
                        "n7" -> themeColor?.n7 ?: Color.TRANSPARENT
                        "n8" -> themeColor?.n8 ?: Color.TRANSPARENT
                        else -> Color.TRANSPARENT
                    }
                    return color
                }
                // A middle name that is not n1 to n8 sets themeColor to null, so every later step
                // also gives null.
                if (index > 0) {
                    //n2、n3颜色值在m1_1/m1_2中的颜色值
                    val color = when (name) {
                        "n1" -> themeColor?.N1()
                        "n2" -> themeColor?.N2()
                        "n3" -> themeColor?.N3()
                        "n4" -> themeColor?.N4()
                        "n5" -> themeColor?.N5()
                        "n6" -> themeColor?.N6()
                        "n7" -> themeColor?.N7()
                        "n8" -> themeColor?.N8()
                        else -> null
                    }
                    themeColor = color
                }
            }
            return Color.TRANSPARENT
        }

        fun resolveDimen(key: String): Float {
            val application = com.tuya.smart.api.a.b()
            // The key is passed through com.tuya.smart.theme.config.a.j.k before
            // ThemeResourceResolver resolves it as a dimension.
            return ThemeResourceResolver.resolveDimension(application, com.tuya.smart.theme.config.a.j.k(key))
        }

        /**
         * Groups single-digit segments with the name before them. For "m1_2_n3", "m1" is buffered,
         * "2" becomes "m1_2", and "n3" flushes it, giving ["m1_2", "n3"]. A digit that comes first
         * with nothing buffered starts a new entity with a leading underscore, e.g. "_2".
         */
        private fun splitRuleEntities(source: String): List<String> {
            val elements = source.split("_")
            val result = mutableListOf<String>()
            val cacheBuilder = StringBuilder()
            elements.forEachIndexed { _, element ->
                if (DIGIT_REGEX.matches(element)) {
                    cacheBuilder.append("_$element")
                } else {
                    if (cacheBuilder.length > 0) {
                        result.add(cacheBuilder.toString())
                        cacheBuilder.clear()
                    }
                    cacheBuilder.append(element)
                }
            }
            // Flushes the last entity, which no later non-digit segment would otherwise add.
            if (cacheBuilder.length > 0) {
                result.add(cacheBuilder.toString())
            }
            return result
        }

    }

}
