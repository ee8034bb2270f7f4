/*
 * Builds a Drawable from a parsed theme Element by dispatching on its tag, which uses Android
 * drawable resource names such as layer-list or selector. Each tag goes to the matching
 * DrawableHelper factory, and this factory is passed as the first argument to every helper.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import com.tuya.smart.theme.dynamic.resource.bean.Element

object ElementDrawableFactory {
    fun createDrawable(context: Context, element: Element, theme: Resources.Theme?): Drawable? {
        // Elements the helper rejects yield null before the tag is examined.
        if (DrawableHelper.isUnsupported(this, element)) {
            return null
        }
        var drawable: Drawable? = null
        // Tags match exactly and are case-sensitive; for example "shape" goes to
        // createShapeDrawable, while an unlisted tag such as "vector" falls to else and yields
        // null.
        when (element.tag) {
            "layer-list" -> drawable =
                DrawableHelper.createLayerDrawable(this, context, element, theme)
            "level-list" -> drawable =
                DrawableHelper.createLevelListDrawable(this, context, element, theme)
            "bitmap" -> drawable = DrawableHelper.createBitmapDrawable(this, context, element, theme)
            "nine-patch" -> drawable =
                DrawableHelper.createNinePatchDrawable(this, context, element)
            "shape" -> drawable =
                DrawableHelper.createShapeDrawable(this, context, element, theme)
            "color" -> drawable = DrawableHelper.createColorDrawable(this, context, element, theme)
            "selector" -> drawable =
                DrawableHelper.createStateListDrawable(this, context, element, theme)
            "transition" -> drawable =
                DrawableHelper.createTransitionDrawable(this, context, element, theme)
            "inset" -> drawable = DrawableHelper.createInsetDrawable(this, context, element, theme)
            "clip" -> drawable = DrawableHelper.createClipDrawable(this, context, element, theme)
            "rotate" -> drawable =
                DrawableHelper.createRotateDrawable(this, context, element, theme)
            "ripple" -> drawable =
                DrawableHelper.createRippleDrawable(
                    this, context, element,
                    theme
                )
            "scale" -> drawable =
                DrawableHelper.createScaleDrawable(this, context, element, theme)
            else -> drawable = null
        }
        // A null result does not tell callers whether the tag was unknown or the element was
        // rejected.
        return drawable
    }
}
