package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import com.tuya.smart.theme.dynamic.resource.bean.Element

/**
 * A colour state list from a parsed <selector>: each <item> gives its states (state_x="true", or
 * "false" for the negated state) and its colour.
 */
object ColorStateListFactory {

    fun createColorStateList(context: Context, element: Element, theme: Resources.Theme?): ColorStateList? {
        if (element.tag != "selector") {
            return null
        }
        val items = element.children.filter { it.tag == "item" }
        val states = items.map { DrawableHelper.states(context, it) }.toTypedArray()
        val colors = items.map { DrawableHelper.color(context, it.attr("color"), theme) }.toIntArray()
        return ColorStateList(states, colors)
    }
}
