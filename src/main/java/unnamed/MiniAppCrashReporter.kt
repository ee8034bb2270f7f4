/*
 * Builds a mini app crash report and hands it to a crash service. Optional ids and versions go
 * into a custom parameter map, and the error type goes into a reason map that is sent as a JSON
 * string. The stack is stored either as the first element of a JSON array or as a
 * message-and-stack object. The service is looked up by the crash service's class name, and no
 * report is sent when that lookup returns null.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tuya.smart.api.MicroContext
import com.tuya.smart.crashcaught.report.api.TuyaCrashService

object MiniAppCrashReporter {
    @JvmStatic
    fun reportCrash(
        miniappId: String?,
        miniappVersion: String?,
        frameworkVersion: String?,
        errorType: String?,
        errorMsg: String?,
        stackTrack: String?
    ) {
        // Null arguments are left out of the map instead of being stored as null.
        val customParams = HashMap<String, Any>()
        if (miniappId != null) {
            customParams["miniAppId"] = miniappId
        }
        if (miniappVersion != null) {
            customParams["miniAppVersion"] = miniappVersion
        }
        if (frameworkVersion != null) {
            customParams["frameworkVersion"] = frameworkVersion
        }
        val reason = HashMap<String, String>()
        // A null error type is reported as business.
        reason["errorType"] = errorType ?: "business"

        try {
            val stackTrackArray: JSONArray = JSON.parseArray(stackTrack)
            // Only the first element is kept. Both an empty array and input that fails to parse
            // throw, so they reach the fallback below.
            val miniAppStack: Any = stackTrackArray[0]
            customParams["miniAppStack"] = miniAppStack
        } catch (e: Exception) {
            // stack is not a JSON array: report message and raw stack instead
            customParams["miniAppStack"] = JSONObject().also { o ->
                o["message"] = errorMsg
                o["stack"] = stackTrack
            }
        }
        (MicroContext
            .d()
            .a(TuyaCrashService::class.java.name) as TuyaCrashService?)
            ?.reportMiniappCrash(
                MicroContext.getApplication(),
                JSON.toJSONString(reason),
                emptyList<String>(),
                customParams
            )
    }
}
