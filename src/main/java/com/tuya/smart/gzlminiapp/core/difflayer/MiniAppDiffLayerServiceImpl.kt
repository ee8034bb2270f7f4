/*
 * Bridges mini-app native calls to diff-layer views and turns CSS-like color strings into Android
 * color ints. nativeInvoke reads the mini-app and extra ids from the bundle and finds the matching
 * event data through DiffLayerManager. It then finds the view for the params' id and page and
 * hands it the call with both callbacks. parseColor runs resolveColor, which rewrites the string
 * into a form Color.parseColor accepts, and falls back to white if parsing throws.
 */
package com.tuya.smart.gzlminiapp.core.difflayer

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.tuya.android.universal.base.ITYUniChannelCallback
import com.tuya.android.universal.base.TYPluginResult
import com.tuya.smart.gzlminiapp.core.api.difflayer.AbsMiniAppDiffLayerService
import com.tuya.smart.gzlminiapp.core.api.difflayer.IDiffLayerView
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams
import com.tuya.smart.gzlminiapp.core.utils.GZLColorUtil
import unnamed.ColorConverter as TuyaColorConverter
import java.util.Locale

class MiniAppDiffLayerServiceImpl : AbsMiniAppDiffLayerService() {

    companion object {}

    /**
     * Forwards the flag to DiffLayerManager; this class keeps no state of its own.
     */
    override fun setNativeDisabled(disableNativeHit: Boolean) {
        DiffLayerManager.disableNativeHit(disableNativeHit)
    }

    override fun nativeInvoke(
        params: InvokeParams,
        bundle: Bundle,
        success: ITYUniChannelCallback<TYPluginResult<Any>>?,
        fail: ITYUniChannelCallback<TYPluginResult<Any>>?
    ) {
        val miniAppId = bundle.getString("miniAppId", null)
        val extraId = bundle.getString("extraId", null)
        // With an empty or missing mini-app id nothing is looked up and neither callback is
        // called.
        if (!TextUtils.isEmpty(miniAppId)) {
            DiffLayerManager.inst.getDiffEventByExtraId(miniAppId, extraId)?.also { data ->
                if (data != null && miniAppId == data.miniAppId) {
                    data.getDiffLayerViewByPageId(params.id, params.pageId)?.also { view ->
                        view.invoke(params, success, fail)
                    }
                }
            }
        }

    }

    override fun parseColor(color: String): Int {
        var backgroundColor = Color.WHITE
        // Color.parseColor throws on a string it can't read; the catch then keeps white, the
        // initial value.
        try {
            backgroundColor = Color.parseColor(resolveColor(color))
        } catch(e:Exception) {
            e.printStackTrace()
        }
        return backgroundColor
    }

    /**
     * Returns defVal when the input is empty, when a token fails to convert, or when a name isn't
     * in namedColors.
     */
    private fun resolveColor(colorStr: String, defVal: String = "#FF000000"): String {
        var defVal = defVal
        if (!TextUtils.isEmpty(colorStr)) {
            if (colorStr.startsWith("--tyui-")) {
                try {
                    var res = TuyaColorConverter.getColor(colorStr).toString()
                    res = GZLColorUtil.parseColor(res)
                    defVal = res
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // Trimming drops spaces and control characters, and lowercasing lets names and
                // prefixes match in any case.
                val rawValue = colorStr.trim { it <= ' ' }.lowercase(Locale.getDefault())
                if ("initial" == rawValue) {
                    defVal = "#FF000000"
                } else if (rawValue.startsWith("#")) {
                    defVal = expandHexColor(rawValue)
                } else if (rawValue.startsWith("rgb") || rawValue.startsWith("rgba")) {
                    defVal = GZLColorUtil.parseRGBAColor(rawValue)
                } else if (rawValue.startsWith("hsl") || rawValue.startsWith("hsla")) {
                    defVal = GZLColorUtil.parseHSLAColor(rawValue)
                } else {
                    val color = GZLColorUtil.namedColors[rawValue]
                    defVal = color ?: defVal
                }
            }
        }
        return defVal
    }


    private fun expandHexColor(rawColor: String): String {
        val chars = rawColor.toCharArray()
        // Expands CSS-style hex to Color.parseColor's #RRGGBB or #AARRGGBB. Any other length is
        // returned as is, so Color.parseColor may throw and parseColor falls back to white.
        when (chars.size) {
            // For example, #fac becomes #ffaacc, and #facd becomes #ddffaacc.
            4, 5 -> {
                /*short hex format*/
                val sb = StringBuilder() // #FAC e.g
                val g = chars[1]
                val b = chars[2]
                val a1 = chars[3]
                sb.append(chars[0]).append(g).append(g).append(b).append(b).append(a1).append(a1)
                if (chars.size == 5) {
                    // alpha goes to the front: #AARRGGBB
                    val a2 = chars[4]
                    sb.insert(1, a2)
                    sb.insert(1, a2)
                }
                return sb.toString()
            }
            // Moves the trailing alpha pair to the front, so #112233ab becomes #ab112233.
            9 -> {
                val sb = StringBuilder(rawColor)
                val a1 = chars[chars.size - 1]
                val a2 = chars[chars.size - 2]
                sb.delete(chars.size - 2, chars.size)
                // a1 is inserted first so that a2, inserted at the same index, ends up before it.
                sb.insert(1, a1)
                sb.insert(1, a2)
                return sb.toString()
            }
        }
        return rawColor
    }

}
