/*
 * Maps integer view types to class names read from the bundled gzl_config.json asset, then builds
 * views of those classes by reflection. loadConfig must run before createNativeView; until it
 * does, the map is empty and every creation returns null. The map lives in the companion object,
 * so all callers share it through the single instance. createNativeView looks up the name, loads
 * the class, calls its UniContext constructor and stamps page and view ids onto the result.
 */
package com.tuya.smart.gzlminiapp.core.difflayer

import android.app.Application
import android.content.res.AssetManager
import android.text.TextUtils
import android.util.SparseArray
import com.alibaba.fastjson.JSON
import com.tuya.android.universal.base.UniContext
import com.tuya.smart.api.MicroContext
import com.tuya.smart.gzlminiapp.core.api.difflayer.DiffLayerViewBase
import com.tuya.smart.gzlminiapp.core.difflayer.bean.GZLConfig
import com.tuya.smart.gzlminiapp.core.utils.DebugUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import unnamed.ProcessUtils

class DiffLayerRegistry private constructor() {

    companion object {

        @JvmStatic
        private val viewClassNames = SparseArray<String>()

        @JvmStatic
        private val instance = InstanceHolder.getInstance()

        @JvmStatic
        fun getInstance() = instance
    }

    fun loadConfig() {
        try {
            val application: Application = MicroContext.getApplication()
            val assets: AssetManager = application.assets
            val apkIn = assets.open("gzl_config.json")
            val ir = InputStreamReader(apkIn)
            val reader = BufferedReader(ir)
            val sb = StringBuilder()
            // Lines are joined without newlines; use closes the reader and the asset stream
            // beneath it.
            reader.use { while (true) {
                val line = reader.readLine() ?: break
                sb.append(line)
            } }
            val gzlConfig = JSON.parseObject(sb.toString(), GZLConfig::class.java)
            gzlConfig?.run {
                if (diffLayerViewImpls != null && diffLayerViewImpls!!.isNotEmpty()) {
                    diffLayerViewImpls?.forEach { entry ->
                        viewClassNames.put(entry.key.toInt(), entry.value)
                    }
                }
            }
        } catch (e: IOException) {
            // Only IOException, such as a missing asset, is caught here; the map keeps any entries
            // already stored.
            e.printStackTrace()
        }
        if (DebugUtils.isDebug()) {
            for (i in 0 until viewClassNames.size()) {
                val type = viewClassNames.keyAt(i)
                val className = viewClassNames.valueAt(i)
                val message = "Type : $type , ClassName : $className"
            }
        }
    }

    @Throws(ClassNotFoundException::class)
    fun createNativeView(
        viewType: Int,
        pageId: String,
        viewId: String,
        context: UniContext
    ): DiffLayerViewBase? {
        // Returns null before any lookup when the map was never filled.
        if (viewClassNames.size() == 0) return null
        val className = viewClassNames.get(viewType)
        if (TextUtils.isEmpty(className)) {
            val message = "Can't found ClassName : $className, Better to check obfuscation config"
            return null
        }
        // A missing class throws ClassNotFoundException outside the try, so it reaches the caller.
        val aClass = ProcessUtils.getClassLoader().loadClass(className)
        if (aClass == null) {
            val message = "Can't found Class : $className"
            return null
        }
        try {
            // The class needs a public constructor taking exactly one UniContext; otherwise the
            // catch leads to null.
            val constructor = aClass.getConstructor(UniContext::class.java)
            val obj = constructor.newInstance(context)
            if (obj is DiffLayerViewBase) {
                val message = "Generate INativeView instance success , viewType is ${obj.nativeType}"
                // The ids are set only after construction, so the constructor cannot read them.
                obj.viewId = viewId
                obj.pageId = pageId
                return obj
            } else {
                val message =
                    "Class $className don't instance of INativeView, Generate INativeView instance failed"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private object InstanceHolder {
        @JvmStatic
        private val instance = DiffLayerRegistry()

        fun getInstance() = instance
    }
}
