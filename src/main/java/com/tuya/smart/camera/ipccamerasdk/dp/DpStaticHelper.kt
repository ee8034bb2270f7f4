package com.tuya.smart.camera.ipccamerasdk.dp

import androidx.annotation.Keep

import com.alibaba.fastjson.JSON
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.android.common.utils.HexUtil
import com.tuya.smart.android.device.bean.SchemaBean
import com.tuya.smart.camera.utils.chaos.L
import com.tuya.smart.sdk.bean.DeviceBean

//作用为获取静态的dp点的值
@Keep
object DpStaticHelper {

    /**
     * 获取当前的值
     * <p>
     * For example, getCurrentValue(devId, "nightvision", SchemaBean::class.java)
     *
     * @param devId  By devId to get the DPSchema value corresponding to devId.
     * @param dpCode Switch to the dp code name of the external setting, for example("nightvision").
     * @param tClass The format of the json object converted to dp actual content.
     * @return If the acquisition has a null pointer or exception, a null object is returned.
     */
    @JvmStatic
    fun <T> getCurrentValue(devId: String?, dpCode: String?, tClass: Class<T>): T? {
        if (dpCode.isNullOrEmpty() || !isDPSupport(devId, dpCode)) {//dpCode是否为空，对应的dp是否存在
            return null
        }
        val schemaBean = getSchemaBean(devId, dpCode) ?: return null
        // Device dps are keyed by the schema id, not by the dp code, so the code must be mapped to
        // its id first.
        val dpId = schemaBean.id //id转换
        val dpValueAny =
            getDeviceBean(devId)?.dps?.get(dpId) ?: return null
        return parseObject(devId, dpCode, dpValueAny, tClass)
    }

    private fun getDeviceBean(devId: String?): DeviceBean? {
        return TuyaIPCSdk.getHomeProxy().dataInstance.getDeviceBean(devId)
    }

    private fun getSchemaBean(devId: String?, dpCode: String?): SchemaBean? {
        val schemaMap = getDeviceBean(devId)?.schemaMap ?: return null
        // Returns the first schema whose code matches; without device or schema map the dp counts
        // as unsupported.
        return schemaMap.values.find { it.code == dpCode }
    }

    /**
     * 获取后台配置的属性
     */
    @JvmStatic
    fun <T> getSchemaProperty(devId: String?, dpCode: String?, tClass: Class<T>): T? {
        if (dpCode.isNullOrEmpty() || !isDPSupport(devId, dpCode)) {
            return null
        }
        val schemaBean = getSchemaBean(devId, dpCode)
        if (schemaBean != null) {
            try {
                val property = schemaBean.property
                if (property != null) {
                    // A property that is not valid JSON for tClass is logged and yields null.
                    val t = JSON.parseObject(property, tClass)
                    L.i("DpHelper", "getSchemaProperty:" + t)
                    return t
                }
            } catch (e: Exception) {
                L.e("DpHelper", "getSchemaProperty Json parsing failed")
                e.printStackTrace()
            }
        }
        return null
    }

    @JvmStatic
    fun isDPSupport(devId: String?, dpCode: String?): Boolean {
        // Only null is rejected here; an empty code is still looked up.
        dpCode ?: return false
        return getSchemaBean(devId, dpCode) != null
    }

    /**
     * getDpValueAny => json To object,so dpValueAny must be json format
     *
     *
     * For example, dpValueAny={"awakeStatus":2,"detectSensitivity":6,"recordTime":0,"detectSpace":1}
     *
     * @param dpValueAny Any
     * @param tClass The format of the json object converted to dp actual content.
     */
    @JvmStatic
    fun <T> parseObject(
        devId: String?,
        dpCode: String?,
        dpValueAny: Any?,
        tClass: Class<T>
    ): T? {
        dpValueAny ?: return null
        // Re-checks support because this method is also public; a call from getCurrentValue
        // repeats the lookup.
        if (dpCode.isNullOrEmpty() || !isDPSupport(devId, dpCode)) {
            return null
        }
        val schemaBean = getSchemaBean(devId, dpCode)
        var tempJson = dpValueAny
        // Raw dps are held as a hex string, so they are decoded to UTF-8 text before JSON parsing;
        // if decoding yields null, the value is used as it is.
        if (schemaBean?.type == "raw") {
            HexUtil.hexStringToBytes(dpValueAny.toString())?.let {
                val json = String(it, Charsets.UTF_8)
                tempJson = json
                return@let
            }
        }

        return try {
            if (tClass == String::class.java) {
                L.i("DpHelper", dpCode + " getCurrentValue:" + tempJson.toString())
                // When String is requested, the text is returned unparsed, so a non-JSON value
                // still comes back; the cast is unchecked.
                tempJson.toString() as T
            } else {
                val t = JSON.parseObject(tempJson.toString(), tClass)
                L.i(
                    "DpHelper",
                    dpCode + " getCurrentValue:" + t
                )
                t
            }
        } catch (e: Exception) {
            L.e(
                "DpHelper",
                "$dpCode getCurrentValue Json parsing failed, error json:\n$tempJson"
            )
            e.printStackTrace()
            null
        }
    }
}
