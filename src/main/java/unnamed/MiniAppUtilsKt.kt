/*
 * Helper functions for mini-app host code. Two UniContext extensions read string identifiers from
 * the host context. getScreenRatio derives a figure from display metrics. A DiffLayerViewBase
 * extension wraps a native view event in NativeUploadData and posts it to the diff-layer manager
 * through DummyContentFactory.postEvent. The functions share no state; the only common value is
 * LOW_LEVEL_SCREEN_INCH, which getScreenRatio returns when it has no Context. The JvmName
 * annotation fixes the class name that Java callers use for these top-level functions.
 */
@file:JvmName("MiniAppUtilsKt")

package unnamed

import android.content.Context
import com.tuya.android.universal.base.DummyContentFactory
import com.tuya.android.universal.base.UniContext
import com.tuya.smart.gzlminiapp.core.api.difflayer.DiffLayerViewBase
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeUploadData

/**
 * Used only as getScreenRatio's result when the Context is null, so that caller still gets 3.5
 * instead of a failure.
 */
private const val LOW_LEVEL_SCREEN_INCH = 3.5

/**
 * Reads the "extraId" key with an empty string as the default argument. The value is read before
 * the ClassGuard calls and is returned unchanged after them.
 */
fun UniContext.getExtraId(): String {
    val string: String = getHostContext().getString("extraId", "")
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    return string
}

/**
 * Uses the same lookup as getExtraId, but with the "miniAppId" key. Here the read comes after the
 * ClassGuard calls.
 */
fun UniContext.getMiniAppId(): String {
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    val string: String = getHostContext().getString("miniAppId", "")
    return string
}

/**
 * With a Context, computes widthPixels * density / (density * 0.5 + widthPixels). Without one,
 * returns LOW_LEVEL_SCREEN_INCH. The width term dominates the denominator, so the result sits just
 * below density. For example, 1080 px at density 3.0 gives 3240 / 1081.5 ≈ 2.996, and 720 px at
 * density 2.0 gives 1440 / 721 ≈ 1.997.
 */
fun getScreenRatio(context: Context?): Double {
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    val ratio: Double
    if (context != null) {
        val displayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        val density = displayMetrics.density
        // widthPixels * density is a Float and density * 0.5 is a Double, so the division is
        // carried out in Double.
        ratio = widthPixels * density / (density * 0.5 + widthPixels)
    } else {
        ratio = LOW_LEVEL_SCREEN_INCH
    }
    return ratio
}

/**
 * apiName becomes the event name. A null viewId or pageId is sent as "", and a null map as an
 * empty map, so these fields never reach the manager as null.
 */
fun DiffLayerViewBase.onEvent(ctx: UniContext, apiName: String, map: Map<String, Any?>?) {
    val data = NativeUploadData()
    data.eventName = apiName
    data.id = viewId ?: ""
    data.pageId = pageId ?: ""
    data.data = map ?: emptyMap()
    // The event goes to the "TYUniDiffLayerManager.onNativeEvent" handler before the ClassGuard
    // calls run.
    DummyContentFactory.postEvent(ctx, "TYUniDiffLayerManager.onNativeEvent", data)
    ClassGuard.check()
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
    ClassGuard.check()
    ClassGuard.verify(0)
}
