/*
 * Wraps one device's data points (DPs): it checks whether a DP code is supported, reads schema
 * details, builds publish payloads, and sends or queries values through a device instance created
 * at construction. Replies arrive asynchronously through the listener registered in init. Each
 * reported DP id is mapped to its code and then passed, in this order, to the pending publish
 * calls, the pending query calls and each registered OnDeviceChangedListener. Publish and query
 * callbacks are stored before the request goes out, so an early report can still find them. Each
 * schema lookup scans the device bean's schema map again.
 */
package com.tuya.smart.camera.ipccamerasdk.dp

import androidx.annotation.Keep

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCDpHelper
import com.tuya.smart.android.camera.sdk.callback.IQueryDpsCallback
import com.tuya.smart.android.camera.sdk.callback.OnDeviceChangedListener
import com.tuya.smart.android.common.utils.HexUtil
import com.tuya.smart.android.device.bean.SchemaBean
import com.tuya.smart.android.device.bean.ValueSchemaBean
import com.tuya.smart.camera.middleware.DpQueryCall
import com.tuya.smart.camera.middleware.DpQueryManager
import com.tuya.smart.camera.middleware.DeviceListenerManager
import com.tuya.smart.camera.middleware.PublishCall
import com.tuya.smart.camera.middleware.PublishCallManager
import com.tuya.smart.camera.utils.chaos.JsonUtil
import com.tuya.smart.camera.utils.chaos.L
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

@Keep
class DpHelper(mDevId: String?) : ITuyaIPCDpHelper {
    /**
     * Holds publish callbacks by DP code until onDpUpdate reports that code or the device call
     * fails.
     */
    private val mDPPublishCallManager =
        PublishCallManager()
    /**
     * Holds query callbacks by DP code; onDpUpdate resolves them with the reported value.
     */
    private val mDpQueryManager =
        DpQueryManager()
    private val mDevId: String?
    private val mTuyaDeviceListener: IDevListener
    private var mTuyaDevice: ITuyaDevice? = null
    /**
     * A LinkedHashSet keeps listeners in registration order and ignores a listener added twice.
     */
    private val mOnDeviceChangedListeners: MutableSet<OnDeviceChangedListener> =
        LinkedHashSet()

    init {
        this.mDevId = mDevId
        // The manager only gets a WeakReference, so this field is what keeps the listener alive
        // for as long as the helper exists.
        mTuyaDeviceListener = object : IDevListener {
            override fun onDpUpdate(devId: String?, dpStr: String?) {
                if (mDevId != devId) {
                    return
                }
                // If the JSON cannot be parsed, the map is left empty and no one is notified.
                var map: Map<String, Any>
                try {
                    map = JsonUtil.toMap(dpStr)
                } catch (e: JSONException) {
                    map = mapOf()
                    L.d(TAG, e.toString())
                }
                for (dpId in map.keys) {
                    // This may be null when the id is not in the schema; null is still passed on
                    // to the managers and listeners.
                    val dpCode = getDPCodeById(dpId)
                    mDPPublishCallManager.onPublishDpsSuccess(
                        dpCode
                    )
                    mDpQueryManager.onQueryDpSuccess(dpCode, map[dpId])
                    for (listener in mOnDeviceChangedListeners) {
                        listener.onDeviceDpUpdate(dpCode)
                    }
                }
            }

            override fun onRemoved(devId: String?) {
                // Iterating a copy lets a listener remove itself while it is handling the removal.
                for (listener in mOnDeviceChangedListeners.toList()) {
                    listener.onDeviceRemoved()
                }
            }

            override fun onStatusChanged(devId: String?, online: Boolean) {
                for (listener in mOnDeviceChangedListeners) {
                    listener.onDeviceStatusChanged(online)
                }
            }

            override fun onNetworkStatusChanged(devId: String?, status: Boolean) {
                for (listener in mOnDeviceChangedListeners) {
                    listener.onDeviceNetworkStatusChanged(status)
                }
            }

            override fun onDevInfoUpdate(devId: String?) {
                for (listener in mOnDeviceChangedListeners) {
                    listener.onDeviceInfoUpdate()
                }
            }
        }
        DeviceListenerManager.getInstance()
            .register(mDevId, WeakReference(mTuyaDeviceListener))
        mTuyaDevice = TuyaIPCSdk.getHomeProxy().newDeviceInstance(mDevId)
    }

    /**
     * Success is reported only when the device later returns this DP through onDpUpdate. The
     * onSuccess of the publish call below only logs.
     */
    override fun publishDps(
        dpCode: String,
        value: Any,
        callback: IResultCallback?
    ) {
        var DPS: String?
        if (!querySupportByDPCode(dpCode)) {
            callback?.onError("-1", "DP point does not support")
            L.i(TAG, "publishDps $dpCode does not support")
            return
        }
        DPS = generatePublishDps(dpCode, value)
        L.i(TAG, "publishDps $dpCode: $DPS")
        if (DPS == null) {
            L.i(TAG, "dps is null")
            return
        }
        if (callback != null) {
            val call =
                PublishCall(
                    dpCode,
                    callback
                )
            // The call is saved before sending, so a report that comes back quickly can already
            // match it.
            mDPPublishCallManager.saveCall(call)
        }
        if (mTuyaDevice != null) {
            mTuyaDevice!!.publishDps(DPS, object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    L.i(TAG, "$dpCode dpOperate error $code msg $error")
                    // A send failure is routed through the manager so that the saved callback for
                    // this code gets the error.
                    mDPPublishCallManager.onPublishDpsFail(dpCode, code, error)
                }

                override fun onSuccess() {
                    L.i(TAG, "$dpCode dpOperate success")
                }
            })
        }
    }

    override fun <T> queryDpValueFromRemote(
        dpCode: String?,
        qCallback: IQueryDpsCallback<T>?,
        clazz: Class<T>
    ) {
        // Null, empty or unsupported codes fail at once with "-1" and never reach the device.
        if (dpCode.isNullOrEmpty() || !querySupportByDPCode(dpCode)) {
            qCallback?.onQueryDpsFail(dpCode, "-1", "DP point does not support");
            return
        }
        val dpId = getDPIdByCode(dpCode)
        val queryDpsCallback = DpQueryCall(
            dpCode,
            { dpCodeR, result ->
                val resultResult: T? = parseObject(dpCodeR, result, clazz)
                qCallback?.onQueryDpsSuccess(dpCodeR, resultResult)
            },
            { code, error, msg ->
                if (error != null && error == "-10001") {
                    // drop the pending query for this DP on error -10001
                    mDpQueryManager.removeCall(dpCode);
                }
                qCallback?.onQueryDpsFail(code, error, msg);
            }
        );
        if (null != qCallback) {
            // Without a caller callback nothing is stored; the device is still asked, so listeners
            // still see the update.
            mDpQueryManager.addCall(queryDpsCallback);
        }
        if (null != mTuyaDevice) {
            mTuyaDevice!!.getDp(dpId, object : IResultCallback {
                override fun onError(
                    code: String?,
                    error: String?
                ) {
                    mDpQueryManager.onQueryDpFail(dpCode, code, error)
                }

                // The value does not come back here; it arrives later through onDpUpdate.
                override fun onSuccess() {
                }
            })
        }
    }

    private fun getDeviceBean(): DeviceBean? {
        return TuyaIPCSdk.getHomeProxy().dataInstance.getDeviceBean(mDevId)
    }

    /**
     * Returns the first schema entry whose code matches. Returns null if there is no device bean,
     * no schema map or no match.
     */
    private fun getSchemaBean(dpCode: String?): SchemaBean? {
        var schemaBean: SchemaBean? = null
        val deviceBean =
            getDeviceBean() ?: return null
        if (deviceBean.schemaMap == null) return null
        for ((_, value) in deviceBean.schemaMap) {
            if (value.code == dpCode) {
                schemaBean = value
                break
            }
        }
        return schemaBean
    }

    /**
     * The static support check comes first. For a sub-device of an NVR or DVR parent that has
     * sub_dp_report, the DP's bit in that report must also be set.
     */
    override fun querySupportByDPCode(dpCode: String?): Boolean {
        var dpSupport = false
        dpCode?.let {
            dpSupport = DpStaticHelper.isDPSupport(mDevId, dpCode)
        }
        // Excluding sub_dp_report itself stops recursion, because isNvrSubReport reads it through
        // getCurrentValue, which calls back into this method.
        if (dpSupport && isNvrSubDevice(getDeviceBean()) && isDPSupport("sub_dp_report") && dpCode != "sub_dp_report") {
            return isNvrSubReport(dpCode)
        }
        return dpSupport
    }

    /**
     * All codes must be supported, and the first failure stops the check. With no arguments the
     * result is true.
     */
    override fun querySupportByDPCodes(vararg dpCode: String?): Boolean {
        for (s in dpCode) {
            if (!querySupportByDPCode(s)) {
                return false
            }
        }
        return true
    }

    private fun isDPSupport(dpCode: String?): Boolean {
        if (dpCode != null) {
            return DpStaticHelper.isDPSupport(mDevId, dpCode)
        }
        return false
    }

    /**
     * True only when the parent device's product category is exactly "nvr" or "dvr"; a missing
     * parent or product gives false.
     */
    private fun isNvrSubDevice(deviceBean: DeviceBean?): Boolean {
        if (deviceBean != null) {
            deviceBean.parentDevId?.let {
                val parentDeviceBean = TuyaIPCSdk.getHomeProxy().dataInstance.getDeviceBean(it)
                parentDeviceBean?.productBean?.let { productBean ->
                    return productBean.category == "nvr" || productBean.category == "dvr"
                }
            }
        }
        return false
    }

    private fun isNvrSubReport(dpCode: String?): Boolean {
        val currentDevice = getDeviceBean()
        if (!isNvrSubDevice(currentDevice)) {
            return false
        }
        val dpId = getDPIdByCode(dpCode)
        if (dpId != null) {
            val dpValue = dpId.toInt()
            val array = getCurrentValue("sub_dp_report", Array<Long>::class.java)
            array?.let {
                // each element holds 32 DP id bits: bit (id - 1) % 32 of element (id - 1) / 32
                array.reverse()
                // Example: id 33 gives j=1, k=0. Id 64 gives j=2, k=-1, which the branch below
                // turns into j=1, k=31. Id 0 ends with j=-1 and is rejected.
                var j = dpValue / 32
                var k = dpValue % 32
                k -= 1
                if (dpValue % 32 == 0) {
                    j -= 1
                    k = 31
                }
                if (j >= 0 && array.size > j && array[j] and (1L shl k) > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns null for null, empty or unsupported codes; otherwise the stored value comes from
     * DpStaticHelper.
     */
    override fun <T> getCurrentValue(
        dpCode: String?,
        tClass: Class<T>
    ): T? {
        return dpCode?.let {
            if (dpCode.isNotEmpty() && querySupportByDPCode(dpCode)) DpStaticHelper.getCurrentValue(mDevId, dpCode, tClass) else null
        }
    }

    override fun getDpUnit(
        dpCode: String?,
        defaultValue: String
    ): String {
        val valueSchemaBean =
            getSchemaProperty(dpCode, ValueSchemaBean::class.java)
        return if (valueSchemaBean != null) {
            // A schema unit that is missing or empty falls back to defaultValue.
            if (valueSchemaBean.unit != null && !valueSchemaBean.unit.isNullOrEmpty()) {
                valueSchemaBean.unit
            } else defaultValue
        } else defaultValue
    }

    override fun getDpStep(dpCode: String?): Int {
        val valueSchemaBean =
            getSchemaProperty(dpCode, ValueSchemaBean::class.java)
        // Defaults to 1 when the code is unsupported or its schema has no value properties.
        return if (valueSchemaBean != null) valueSchemaBean.step else 1
    }

    override fun getDpLimitValue(
        dpCode: String?,
        minvalue: Boolean
    ): Int {
        val valueSchemaBean =
            getSchemaProperty(dpCode, ValueSchemaBean::class.java)
        // Returns min or max from the value schema, or 0 when there is no value schema.
        return if (valueSchemaBean != null) if (minvalue) valueSchemaBean.min else valueSchemaBean.max else 0
    }

    /**
     * Does a linear scan of the schema map. Returns null when nothing matches or the device bean
     * or schema map is missing.
     */
    override fun getDPCodeById(dpId: String?): String? {
        var code: String? = null
        var schemaBean: SchemaBean? = null
        val deviceBean =
            getDeviceBean() ?: return null
        if (deviceBean.schemaMap == null) return null
        for ((_, value) in deviceBean.schemaMap) {
            if (value.id == dpId) {
                schemaBean = value
                break
            }
        }
        schemaBean?.let { code = schemaBean.code }
        return code
    }

    /**
     * The reverse of getDPCodeById, with the same null cases.
     */
    override fun getDPIdByCode(dpCode: String?): String? {
        var schemaBean: SchemaBean? = null
        val deviceBean =
            getDeviceBean() ?: return null
        if (deviceBean.schemaMap == null) return null
        for ((_, value) in deviceBean.schemaMap) {
            if (value.code == dpCode) {
                schemaBean = value
                break
            }
        }
        return schemaBean?.id
    }

    override fun getDPScale(dpCode: String?): Int {
        val valueSchemaBean =
            getSchemaProperty(dpCode, ValueSchemaBean::class.java)
        // Defaults to 0 when no value schema exists.
        return if (valueSchemaBean != null) valueSchemaBean.scale else 0
    }

    /**
     * Empty or unsupported codes give null before DpStaticHelper is consulted.
     */
    override fun <T> getSchemaProperty(dpCode: String?, tClass: Class<T>): T? {
        return if (dpCode.isNullOrEmpty() || !querySupportByDPCode(dpCode)) null else DpStaticHelper.getSchemaProperty(
            mDevId,
            dpCode,
            tClass
        )
    }

    override fun addDevListener(listener: OnDeviceChangedListener?) {
        listener?.let {
            mOnDeviceChangedListeners.add(listener)
        }
    }

    override fun removeDevListener(listener: OnDeviceChangedListener?) {
        listener?.let {
            mOnDeviceChangedListeners.remove(listener);
        }
    }

    /**
     * Only the device instance created in init is destroyed here.
     */
    override fun onDestroy() {
        mTuyaDevice?.onDestroy()
    }

    override fun generatePublishDps(
        dpCode: String?,
        value: Any?
    ): String? {
        var value: Any? = value
        // A code without a schema entry returns null before the support check.
        val schemaBean =
            getSchemaBean(dpCode) ?: return null
        if (!querySupportByDPCode(dpCode)) {
            return null
        }
        if (schemaBean.type == "raw") {
            // A raw value is sent as the hex of its string form's bytes. For example, "AB" becomes
            // "4142".
            value = HexUtil.bytesToHexString(value.toString().toByteArray())
        }
        try {
            // The result is a one-entry object keyed by DP id, such as {"101":true}. String
            // schemas use org.json and all other types use fastjson.
            if (schemaBean.schemaType == "string") {
                val jsonObject = JSONObject()
                jsonObject.put(schemaBean.id, value)
                L.i(TAG, "str generateDps:$jsonObject")
                return jsonObject.toString()
            } else {
                val jsonObject = com.alibaba.fastjson.JSONObject()
                jsonObject[schemaBean.id] = value
                L.i(TAG, "oth generateDps:$jsonObject")
                return jsonObject.toString()
            }
        } catch (e: com.alibaba.fastjson.JSONException) {
            return null
        }
    }

    override fun <T> parseObject(
        dpCode: String?,
        dpValueAny: Any?,
        tClass: Class<T>
    ): T? {
        return DpStaticHelper.parseObject(mDevId, dpCode, dpValueAny, tClass)
    }

    /**
     * Asks the device to report one DP. The value reaches listeners and pending queries only
     * through onDpUpdate.
     */
    override fun getCurrentValueFromDevice(dpCode: String?) {
        if (dpCode.isNullOrEmpty() || !querySupportByDPCode(dpCode)) {
            return
        }
        val dpId = getDPIdByCode(dpCode)
        mTuyaDevice?.getDp(dpId, NoOpResultCallback())
    }

    /**
     * These hold the literal strings that the code above compares against.
     */
    companion object {
        const val TAG = "DpHelper"
        const val SCHEMA_TYPE_ENUM = "enum"
        const val SCHEMA_TYPE_BOOL = "bool"
        const val SCHEMA_TYPE_STRING = "string"
        const val SCHEMA_TYPE_VALUE = "value"
        const val SCHEMA_TYPE_RAW = "raw"
        const val DP_NVR_SUB_DP_REPORT = "sub_dp_report"
    }
}
