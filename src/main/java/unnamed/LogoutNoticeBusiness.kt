/*
 * Wraps two asynchronous logout-notice API calls, both version 1.0: one fetches the notice as a
 * LogoutNoticeBean and passes it to the caller's listener, the other confirms it.
 */
package unnamed

import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.login_privacy.bean.LogoutNoticeBean

class LogoutNoticeBusiness : Business() {

    fun fetchLogoutNotice(listener: Business.ResultListener<LogoutNoticeBean>) {
        val apiParams =
            ApiParams("tuya.m.user.logout.notice.get", "1.0")
        asyncRequest(apiParams, LogoutNoticeBean::class.java, listener)
    }

    fun confirmLogoutNotice() {
        val requestParams =
            ApiParams(
                "tuya.m.user.logout.notice.confirm",
                "1.0"
            )
        // Fire-and-forget: no listener or bean class is passed, so the response is not delivered.
        asyncRequest(
            requestParams
        )
    }
}
