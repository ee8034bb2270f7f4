/*
 * Holds a context, a scale factor that starts at 1.0 and a fixed parsed color for a map info
 * window.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import com.tuya.smart.map.mvp.view.IInfoWindowView

class InfoWindowView(ctx: Context) : IInfoWindowView {
    private var context: Context = ctx
    private var scale: Double = 1.0
    private val color = Color.parseColor("#FF5C91F6")

    fun setScale(scale: Double) {
        this.scale = scale
    }

    companion object
}
