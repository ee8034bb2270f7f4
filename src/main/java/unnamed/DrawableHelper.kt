package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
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
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.tuya.smart.theme.dynamic.resource.bean.Element

/**
 * Builds the drawables of ElementDrawableFactory from a parsed drawable XML element, as the
 * platform inflates the same tags: attribute values are colours (#..), dimensions (dp, sp, px) or
 * resources (@color/.., @drawable/.., @dimen/..); a nested drawable is either the item's
 * "drawable" attribute or its child element, which the factory builds in turn.
 */
object DrawableHelper {

    fun isUnsupported(factory: ElementDrawableFactory, element: Element): Boolean = element.tag.isNullOrEmpty()

    fun createColorDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        ColorDrawable(color(context, attr(element, "color")) ?: Color.TRANSPARENT)

    fun createBitmapDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable? =
        resourceDrawable(context, attr(element, "src"))

    fun createNinePatchDrawable(factory: ElementDrawableFactory, context: Context, element: Element): Drawable? =
        resourceDrawable(context, attr(element, "src"))

    fun createShapeDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val shape = GradientDrawable()
        shape.shape = when (attr(element, "shape")) {
            "oval" -> GradientDrawable.OVAL
            "line" -> GradientDrawable.LINE
            "ring" -> GradientDrawable.RING
            else -> GradientDrawable.RECTANGLE
        }
        for (child in element.children) {
            when (child.tag) {
                "solid" -> color(context, attr(child, "color"))?.let { shape.setColor(it) }
                "stroke" -> shape.setStroke(dimen(context, attr(child, "width")).toInt(), color(context, attr(child, "color")) ?: Color.TRANSPARENT)
                "size" -> shape.setSize(dimen(context, attr(child, "width")).toInt(), dimen(context, attr(child, "height")).toInt())
                "corners" -> {
                    val radius = dimen(context, attr(child, "radius"))
                    val topLeft = attr(child, "topLeftRadius")?.let { dimen(context, it) } ?: radius
                    val topRight = attr(child, "topRightRadius")?.let { dimen(context, it) } ?: radius
                    val bottomRight = attr(child, "bottomRightRadius")?.let { dimen(context, it) } ?: radius
                    val bottomLeft = attr(child, "bottomLeftRadius")?.let { dimen(context, it) } ?: radius
                    shape.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
                }
                "gradient" -> {
                    val colors = listOfNotNull(
                        color(context, attr(child, "startColor")),
                        color(context, attr(child, "centerColor")),
                        color(context, attr(child, "endColor"))
                    )
                    if (colors.size >= 2) {
                        shape.colors = colors.toIntArray()
                    }
                    shape.orientation = when (((attr(child, "angle")?.toIntOrNull() ?: 0) % 360 + 360) % 360) {
                        45 -> GradientDrawable.Orientation.BL_TR
                        90 -> GradientDrawable.Orientation.BOTTOM_TOP
                        135 -> GradientDrawable.Orientation.BR_TL
                        180 -> GradientDrawable.Orientation.RIGHT_LEFT
                        225 -> GradientDrawable.Orientation.TR_BL
                        270 -> GradientDrawable.Orientation.TOP_BOTTOM
                        315 -> GradientDrawable.Orientation.TL_BR
                        else -> GradientDrawable.Orientation.LEFT_RIGHT
                    }
                }
            }
        }
        return shape
    }

    fun createLayerDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val items = items(element)
        val layers = LayerDrawable(items.map { itemDrawable(factory, context, it, theme) ?: ColorDrawable(Color.TRANSPARENT) }.toTypedArray())
        items.forEachIndexed { index, item ->
            layers.setLayerInset(
                index, dimen(context, attr(item, "left")).toInt(), dimen(context, attr(item, "top")).toInt(),
                dimen(context, attr(item, "right")).toInt(), dimen(context, attr(item, "bottom")).toInt()
            )
        }
        return layers
    }

    fun createLevelListDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val levels = LevelListDrawable()
        for (item in items(element)) {
            val drawable = itemDrawable(factory, context, item, theme) ?: continue
            levels.addLevel(attr(item, "minLevel")?.toIntOrNull() ?: 0, attr(item, "maxLevel")?.toIntOrNull() ?: 0, drawable)
        }
        return levels
    }

    fun createStateListDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val states = StateListDrawable()
        for (item in items(element)) {
            val drawable = itemDrawable(factory, context, item, theme) ?: continue
            states.addState(stateSet(item), drawable)
        }
        return states
    }

    fun createTransitionDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        TransitionDrawable(items(element).map { itemDrawable(factory, context, it, theme) ?: ColorDrawable(Color.TRANSPARENT) }.toTypedArray())

    fun createInsetDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val inset = dimen(context, attr(element, "inset")).toInt()
        return InsetDrawable(
            itemDrawable(factory, context, element, theme),
            attr(element, "insetLeft")?.let { dimen(context, it).toInt() } ?: inset,
            attr(element, "insetTop")?.let { dimen(context, it).toInt() } ?: inset,
            attr(element, "insetRight")?.let { dimen(context, it).toInt() } ?: inset,
            attr(element, "insetBottom")?.let { dimen(context, it).toInt() } ?: inset
        )
    }

    fun createClipDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        ClipDrawable(
            itemDrawable(factory, context, element, theme), gravity(attr(element, "gravity")),
            if (attr(element, "clipOrientation") == "vertical") ClipDrawable.VERTICAL else ClipDrawable.HORIZONTAL
        )

    fun createRotateDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        val rotate = RotateDrawable()
        rotate.drawable = itemDrawable(factory, context, element, theme)
        attr(element, "fromDegrees")?.toFloatOrNull()?.let { rotate.fromDegrees = it }
        attr(element, "toDegrees")?.toFloatOrNull()?.let { rotate.toDegrees = it }
        return rotate
    }

    fun createRippleDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable {
        var content: Drawable? = null
        var mask: Drawable? = null
        for (item in items(element)) {
            if (attr(item, "id") == "@android:id/mask") {
                mask = itemDrawable(factory, context, item, theme)
            } else if (content == null) {
                content = itemDrawable(factory, context, item, theme)
            }
        }
        return RippleDrawable(ColorStateList.valueOf(color(context, attr(element, "color")) ?: Color.TRANSPARENT), content, mask)
    }

    fun createScaleDrawable(factory: ElementDrawableFactory, context: Context, element: Element, theme: Resources.Theme?): Drawable =
        ScaleDrawable(
            itemDrawable(factory, context, element, theme), gravity(attr(element, "scaleGravity")),
            percent(attr(element, "scaleWidth")), percent(attr(element, "scaleHeight"))
        )

    private fun attr(element: Element, name: String): String? =
        element.attributes.firstOrNull { it.name == name || it.name?.substringAfter(':') == name }?.value

    private fun items(element: Element): List<Element> = element.children.filter { it.tag == "item" }

    /** The item's "drawable" attribute, else its first child element. */
    private fun itemDrawable(factory: ElementDrawableFactory, context: Context, item: Element, theme: Resources.Theme?): Drawable? =
        attr(item, "drawable")?.let { resourceDrawable(context, it) }
            ?: item.children.firstOrNull()?.let { factory.createDrawable(context, it, theme) }

    private fun stateSet(item: Element): IntArray = item.attributes.mapNotNull { attribute ->
        val name = attribute.name?.substringAfter(':') ?: return@mapNotNull null
        if (!name.startsWith("state_")) return@mapNotNull null
        val id = Resources.getSystem().getIdentifier(name, "attr", "android")
        if (id == 0) null else if (attribute.value == "false") -id else id
    }.toIntArray()

    private fun resourceId(context: Context, value: String?): Int {
        if (value == null || !value.startsWith("@")) return 0
        val type = value.substringAfter('@').substringBefore('/')
        val name = value.substringAfter('/')
        return context.resources.getIdentifier(name, type.substringAfter(':'), if (type.startsWith("android:")) "android" else context.packageName)
    }

    private fun resourceDrawable(context: Context, value: String?): Drawable? {
        val id = resourceId(context, value)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }

    private fun color(context: Context, value: String?): Int? {
        if (value == null) return null
        if (value.startsWith("#")) return runCatching { Color.parseColor(value) }.getOrNull()
        val id = resourceId(context, value)
        return if (id == 0) null else ContextCompat.getColor(context, id)
    }

    /** A dimension in pixels; 0 when absent or unreadable. */
    private fun dimen(context: Context, value: String?): Float {
        if (value == null) return 0f
        if (value.startsWith("@")) {
            val id = resourceId(context, value)
            return if (id == 0) 0f else context.resources.getDimension(id)
        }
        val metrics = context.resources.displayMetrics
        return when {
            value.endsWith("dip") -> (value.removeSuffix("dip").toFloatOrNull() ?: 0f) * metrics.density
            value.endsWith("dp") -> (value.removeSuffix("dp").toFloatOrNull() ?: 0f) * metrics.density
            value.endsWith("sp") -> (value.removeSuffix("sp").toFloatOrNull() ?: 0f) * metrics.scaledDensity
            value.endsWith("px") -> value.removeSuffix("px").toFloatOrNull() ?: 0f
            else -> value.toFloatOrNull() ?: 0f
        }
    }

    private fun percent(value: String?): Float = value?.removeSuffix("%")?.toFloatOrNull()?.div(100f) ?: -1f

    private fun gravity(value: String?): Int = value?.split('|')?.fold(0) { gravity, name ->
        gravity or when (name.trim()) {
            "top" -> Gravity.TOP
            "bottom" -> Gravity.BOTTOM
            "left", "start" -> Gravity.START
            "right", "end" -> Gravity.END
            "center_vertical" -> Gravity.CENTER_VERTICAL
            "center_horizontal" -> Gravity.CENTER_HORIZONTAL
            "center" -> Gravity.CENTER
            "fill" -> Gravity.FILL
            else -> 0
        }
    } ?: Gravity.START
}
