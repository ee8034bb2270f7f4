/*
 * Turns a parsed XML drawable tree of Element nodes into Android Drawable objects, with one create
 * function per drawable kind, called by an ElementDrawableFactory. Nested drawables go back
 * through the factory via inner, so trees of any depth are built recursively. Colour, size, number
 * and state attributes are decoded by shared helpers. Missing or unparsable attributes mostly fall
 * back to defaults such as transparent, zero or the framework's usual value, while Android's own
 * parsers, such as Color.parseColor, may throw.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.TypedValue
import android.view.Gravity
import com.tuya.smart.theme.dynamic.resource.bean.Element

/**
 * Builds the drawables of a parsed drawable XML (ElementDrawableFactory dispatches by tag). Values
 * are read as the compiled XML holds them: "#AARRGGBB", "@<resource id>", "?<theme attribute id>"
 * (a theme colour through ThemeResolver), sizes as "12.0dip"/"10.0px"/"14.0sp".
 */
object DrawableHelper {

    /**
     * Only a missing tag counts as unsupported.
     */
    fun isUnsupported(factory: ElementDrawableFactory, element: Element): Boolean = element.tag == null

    /** A colour value; a theme attribute is resolved through the theme palette. */
    fun color(context: Context, value: String?, theme: Resources.Theme?): Int = when {
        // A null or empty value, and any value with an unknown prefix, gives transparent. A "#"
        // value goes to Color.parseColor, which throws on a malformed colour.
        value.isNullOrEmpty() -> Color.TRANSPARENT
        value.startsWith("#") -> Color.parseColor(value)
        value.startsWith("@") -> context.resources.getColor(refId(context, value), theme)
        value.startsWith("?") -> ThemeResolver.getThemeColor(refId(context, value), theme)
        else -> Color.TRANSPARENT
    }

    /** The id of a reference: "@2131099648", "@0x7f060000", "?0x7f040000" or "@color/name". */
    private fun refId(context: Context, value: String): Int {
        val ref = value.substring(1)
        return when {
            // Hex ids are parsed as Long first, because ids above 0x7fffffff do not fit a signed
            // Int parse; toInt then keeps the same 32 bits.
            ref.startsWith("0x") -> ref.substring(2).toLong(16).toInt()
            // "@color/name" splits into type "color" and entry "name" in the app's package;
            // getIdentifier gives 0 when no such resource exists.
            ref.contains('/') -> context.resources.getIdentifier(ref.substringAfter('/'), ref.substringBefore('/'), context.packageName)
            else -> ref.toInt()
        }
    }

    fun dimen(context: Context, value: String?): Float {
        if (value.isNullOrEmpty()) return 0f
        if (value.startsWith("@")) return context.resources.getDimension(refId(context, value))
        // Takes the leading number and picks the unit from the suffix. "12.0dip" at density 2.0
        // gives 24.0 px, "14.0sp" scales by the font scale, and any other suffix, such as
        // "10.0px", is taken as pixels. A value with no leading number gives 0.
        val number = Regex("^-?[0-9.]+").find(value)?.value?.toFloatOrNull() ?: return 0f
        val unit = when {
            value.endsWith("dip") || value.endsWith("dp") -> TypedValue.COMPLEX_UNIT_DIP
            value.endsWith("sp") -> TypedValue.COMPLEX_UNIT_SP
            else -> TypedValue.COMPLEX_UNIT_PX
        }
        return TypedValue.applyDimension(unit, number, context.resources.displayMetrics)
    }

    /** The states of an <item>: state_x="true" gives the state, "false" its negation. */
    fun states(context: Context, item: Element): IntArray = item.attributes
        .filter { it.name?.startsWith("state_") == true }
        .map {
            // Resolves the android attr id of each state_ attribute; a "false" value negates it,
            // which StateListDrawable reads as that state being required absent. An item with no
            // state_ attributes gives an empty array, which matches every state, so item order
            // decides.
            val id = context.resources.getIdentifier(it.name, "attr", "android")
            if (it.value == "false") -id else id
        }.toIntArray()

    private fun int(value: String?, default: Int): Int = value?.let {
        // Accepts "0x" hex or decimal: gravity "0x11" gives 17. Anything unparsable gives the
        // default.
        if (it.startsWith("0x")) it.substring(2).toLongOrNull(16)?.toInt() else it.toIntOrNull()
    } ?: default

    /**
     * A trailing percent sign divides by 100: "50%" gives 0.5, while "0.5" stays 0.5.
     */
    private fun float(value: String?, default: Float): Float = value?.removeSuffix("%")?.toFloatOrNull()?.let {
        if (value.endsWith("%")) it / 100 else it
    } ?: default

    /** The drawable an element names ("drawable" or "src" attribute) or holds as its first child. */
    private fun inner(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable? {
        val ref = element.attr("drawable") ?: element.attr("src")
        // An "@" reference in drawable or src wins over the children. Any other value falls
        // through to building the first child, and no child gives null.
        if (ref != null && ref.startsWith("@")) {
            return context.resources.getDrawable(refId(context, ref), theme)
        }
        return element.children.firstOrNull()?.let { factory.createDrawable(context, it, theme) }
    }

    /**
     * Keeps only the <item> children whose drawable resolves, each paired with its element. A
     * dropped item shifts the later indices, so callers index this list rather than the XML.
     */
    private fun items(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?) =
        element.children.filter { it.tag == "item" }.mapNotNull { item ->
            inner(factory, context, item, theme)?.let { item to it }
        }

    fun createLayerDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val layers = items(factory, context, element, theme)
        val drawable = LayerDrawable(layers.map { it.second }.toTypedArray())
        // Insets follow the positions of the kept layers; an absent side is read as 0 through
        // dimen.
        layers.forEachIndexed { index, (item, _) ->
            drawable.setLayerInset(
                index, dimen(context, item.attr("left")).toInt(), dimen(context, item.attr("top")).toInt(),
                dimen(context, item.attr("right")).toInt(), dimen(context, item.attr("bottom")).toInt()
            )
        }
        return drawable
    }

    fun createLevelListDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val drawable = LevelListDrawable()
        // A missing minLevel or maxLevel defaults to 0.
        items(factory, context, element, theme).forEach { (item, inner) ->
            drawable.addLevel(int(item.attr("minLevel"), 0), int(item.attr("maxLevel"), 0), inner)
        }
        return drawable
    }

    fun createBitmapDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable? {
        val drawable = inner(factory, context, element, theme)
        if (drawable is BitmapDrawable && element.attr("tint") != null) {
            // mutate comes before setTint, so the tint stays on this instance rather than reaching
            // shared constant state. Only bitmap results are tinted.
            drawable.mutate().setTint(color(context, element.attr("tint"), theme))
        }
        return drawable
    }

    fun createNinePatchDrawable(factory: ElementDrawableFactory, context: Context, element: Element): Drawable? =
        inner(factory, context, element, null)

    fun createShapeDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val drawable = GradientDrawable()
        // The shape attribute is read as a number and defaults to RECTANGLE.
        drawable.shape = int(element.attr("shape"), GradientDrawable.RECTANGLE)
        // Children are applied in document order; tags other than the five handled here are
        // ignored, and a gradient uses only its start and end colours.
        for (child in element.children) {
            when (child.tag) {
                "solid" -> drawable.setColor(color(context, child.attr("color"), theme))
                "corners" -> drawable.cornerRadius = dimen(context, child.attr("radius"))
                "stroke" -> drawable.setStroke(dimen(context, child.attr("width")).toInt(), color(context, child.attr("color"), theme))
                "size" -> drawable.setSize(dimen(context, child.attr("width")).toInt(), dimen(context, child.attr("height")).toInt())
                "gradient" -> drawable.colors = intArrayOf(
                    color(context, child.attr("startColor"), theme), color(context, child.attr("endColor"), theme)
                )
            }
        }
        return drawable
    }

    fun createColorDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        ColorDrawable(color(context, element.attr("color"), theme))

    fun createStateListDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val drawable = StateListDrawable()
        items(factory, context, element, theme).forEach { (item, inner) -> drawable.addState(states(context, item), inner) }
        return drawable
    }

    fun createTransitionDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        TransitionDrawable(items(factory, context, element, theme).map { it.second }.toTypedArray())

    fun createInsetDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val all = dimen(context, element.attr("inset")).toInt()
        // Each side falls back to the general inset: inset="4dip" with insetLeft="0dip" gives 0 on
        // the left and 4dip, in pixels, on the other sides.
        fun side(name: String) = element.attr(name)?.let { dimen(context, it).toInt() } ?: all
        return InsetDrawable(
            inner(factory, context, element, theme),
            side("insetLeft"), side("insetTop"), side("insetRight"), side("insetBottom")
        )
    }

    fun createClipDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        ClipDrawable(
            inner(factory, context, element, theme), int(element.attr("gravity"), Gravity.START),
            int(element.attr("clipOrientation"), ClipDrawable.HORIZONTAL)
        )

    fun createRotateDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val drawable = RotateDrawable()
        drawable.drawable = inner(factory, context, element, theme)
        drawable.fromDegrees = float(element.attr("fromDegrees"), 0f)
        // Rotation defaults to a full turn, from 0 to 360 degrees.
        drawable.toDegrees = float(element.attr("toDegrees"), 360f)
        return drawable
    }

    fun createRippleDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        // The first <item> without an id is the ripple's content, and the first with an id is its
        // mask; either may be null.
        val content = element.children.firstOrNull { it.tag == "item" && it.attr("id") == null }
            ?.let { inner(factory, context, it, theme) }
        val mask = element.children.firstOrNull { it.tag == "item" && it.attr("id") != null }
            ?.let { inner(factory, context, it, theme) }
        return RippleDrawable(ColorStateList.valueOf(color(context, element.attr("color"), theme)), content, mask)
    }

    /**
     * Missing scale sizes give -1, which ScaleDrawable treats as no scaling on that axis.
     */
    fun createScaleDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        ScaleDrawable(
            inner(factory, context, element, theme), int(element.attr("scaleGravity"), Gravity.START),
            float(element.attr("scaleWidth"), -1f), float(element.attr("scaleHeight"), -1f)
        )
}
