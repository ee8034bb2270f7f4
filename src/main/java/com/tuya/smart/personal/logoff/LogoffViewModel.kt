/*
 * Wraps the account-deletion flow: requesting a verification code, deleting the account with that
 * code, fetching the help URL shown when no code arrives, and opening that URL in a web page. Each
 * SDK call is adapted into a cold callbackFlow that sends one TuyaResult per callback and stays
 * open until the collector cancels. A successful deletion also clears the login state and restarts
 * the app, so the UI should treat that success as terminal.
 */
package com.tuya.smart.personal.logoff

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.tuya.property.android.callback.ITuyaPropertyResultCallback
import com.tuya.property.sdk.android.TuyaPropertySDK
import com.tuya.smart.android.base.utils.PreferencesUtil
import com.tuya.smart.android.user.api.ICommonConfigCallback
import com.tuya.smart.android.user.bean.CommonConfigBean
import com.tuya.smart.api.MicroContext
import com.tuya.smart.commonbiz.api.login.AbsLoginEventService
import com.tuya.smart.interior.api.ITuyaUserPlugin
import com.tuya.smart.personal.R
import com.tuya.safety.compliance.base.bean.TuyaResult
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.utils.ActivityMgr
import com.tuya.sdk.core.PluginManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import unnamed.AppRestarter
import unnamed.Router

class LogoffViewModel : ViewModel() {
    companion object

    /**
     * Reset Action
     */
    private fun resetLoginState() {
        ActivityMgr.finishAllActivities()//退出所有页面
        val mEventService: AbsLoginEventService =
            MicroContext.getServiceManager()
                .findServiceByInterface(AbsLoginEventService::class.java.name) as AbsLoginEventService
        // The service lookup must succeed before the terms flag is cleared and the restart is
        // scheduled, because the non-null cast throws if no service is registered.
        mEventService.onLogout(TuyaSdk.getApplication())
        PreferencesUtil.set(
            "user_agree_terms",
            false
        )
        // The restart is scheduled 500 ms later rather than done at once, so the caller still runs
        // after this returns.
        AppRestarter.restartAppDelayed(true, 500)
    }

    /**
     * Success is always sent as true, whatever Boolean the SDK reports.
     */
    fun sendVerificationCode(countryCode: String, account: String): Flow<TuyaResult<Boolean>> {
        return callbackFlow {
            TuyaPropertySDK.getPropertyPersonalInstance()
                .getCode(countryCode, account, "2",object :
                    ITuyaPropertyResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        trySend(TuyaResult.Success(true))
                    }

                    override fun onFailure(code: String, detail: String) {
                        trySend(TuyaResult.Failure(code, detail))
                    }
                })
            // Without awaitClose the builder would throw once the block returned. With it, the
            // flow never completes on its own, so collectors should take the first value or
            // cancel.
            awaitClose {}
        }
    }

    fun logoffAccount(countryCode: String, account: String, code: String)
    : Flow<TuyaResult<Boolean>> {
        return callbackFlow {
            TuyaPropertySDK.getPropertyPersonalInstance()
                .logoff(countryCode, account, code, object : ITuyaPropertyResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean) {
                        // The reset runs before the success value is sent, and it finishes every
                        // activity, so the collector may already be tearing down when the value
                        // arrives.
                        resetLoginState()
                        trySend(TuyaResult.Success(result))
                    }

                    override fun onFailure(code: String?, detail: String?) {
                        trySend(TuyaResult.Failure(code, detail))
                    }
                })
            awaitClose {}
        }
    }

    fun getCodeUrl(isCall: Boolean) : Flow<TuyaResult<String?>>{
        return callbackFlow {
            // If the plugin service is absent, no request is made and the flow stays open without
            // ever emitting.
            val call = PluginManager.service(ITuyaUserPlugin::class.java)
            call?.userInstance?.getCommonServices(object :ICommonConfigCallback{
                override fun onSuccess(bean: CommonConfigBean?) {
                    // A null bean still yields Success(null), so callers must handle a missing
                    // URL. isCall true picks the message URL, false picks the email URL.
                    trySend(TuyaResult.Success(if(isCall){
                        bean?.not_receive_message_url
                    }else{
                        bean?.not_receive_email_url
                    }))
                }
                override fun onError(code: String?, error: String?) {
                    trySend(TuyaResult.Failure(code, error))
                }

            })
            awaitClose {  }
        }

    }

    fun gotoUrl(context: Context,url:String){
        val mBundle = Bundle()
        mBundle.putString("Uri",url)
        mBundle.putString("Title", context.resources.getString(R.string.ty_not_receive))
        mBundle.putBoolean("Login", false)
        mBundle.putBoolean("Toolbar", true)
        // The bundle keys are read by the "tuyaweb" route. The page opens with a toolbar and
        // without requiring login.
        val request = Router.build(context, "tuyaweb", mBundle)
        Router.navigate(request)
    }
}
