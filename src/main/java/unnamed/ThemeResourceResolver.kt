package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.tuya.smart.api.MicroContext
import com.tuya.smart.theme.dynamic.resource.api.AbsDynamicDrawableService

/**
 * Resource look-ups of the theme resolvers: a theme attribute, the drawable-swap service, a size.
 */
object ThemeResourceResolver {

    /** The attribute in the given theme (the context's when null); resourceId 0 when it names no resource. */
    fun resolveAttribute(attrRes: Int, context: Context, theme: Resources.Theme?): TypedValue {
        val typedValue = TypedValue()
        (theme ?: context.theme).resolveAttribute(attrRes, typedValue, true)
        return typedValue
    }

    fun getDynamicDrawableService(): AbsDynamicDrawableService? =
        MicroContext.findService(AbsDynamicDrawableService::class.java.name) as AbsDynamicDrawableService?

    /** A size in dp, in pixels of the context's screen. */
    fun resolveDimension(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
