/*
 * Drives the start of a mobile or email account change. startChange either shows a timeout toast,
 * or asks the bind service for the remaining call and SMS notification counts before a mobile
 * change, or goes straight to the verification route. Every path that continues ends in
 * openVerifyPage. The presenter subscribes to the default event bus when it is built and stays
 * subscribed until onDestroy, which also releases the bind service, so onDestroy must run when the
 * screen goes away. An event arriving on the main thread closes the host activity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.tuya.sdk.eventbus.EventBus
import com.tuya.smart.login.core.api.ITuyaBind
import com.tuya.smart.login.skt.api.callback.ILoginSdkCallback
import com.tuya.smart.login.skt.api.entity.NotifyInfoResponseEntity
import com.tuya.smart.login.ui.contract.ChangeMobileEmailContract
import com.tuya.smart.login.ui.event.ChangeBindAccountSuccessEvent
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils

class ChangeMobileEmailPresenter(private val activity: Activity, private val view: ChangeMobileEmailContract.IView) : ChangeMobileEmailContract.IPresenter, ChangeBindAccountSuccessEvent{

    private val bind: ITuyaBind = AccountServiceFactory.getBind()
    private val application: Application = TuyaSdk.getApplication()

    init {
        // Registering in init means each presenter built receives events until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        bind.onDestroy()
    }

    override fun onEventMainThread(event: com.tuya.smart.login.ui.event.BindAccountChangedEvent) {
        // The host activity is closed outright rather than refreshed once the event arrives.
        activity.finish()
    }

    override fun startChange(type: String?) {
        // Only the exact string "mobile" passes true here; any other value, null included, is
        // checked with false and later skips the notification lookup.
        if (LoginSession.isChangeOvertime(type == "mobile")) {
            UiSpecsToastUtils.showToast(activity, activity.getString(com.tuya.smart.login.R.string.ty_login_change_overtime))
        } else if (type == "mobile") {
            // 有剩余的电话/短信通知次数时先提示用户确认
            bind.getBindNotifyInfo(object : ILoginSdkCallback<NotifyInfoResponseEntity> {
                override fun onSuccess(result: NotifyInfoResponseEntity?) {
                    val info = result
                    // A null entity or missing section counts as zero remaining times.
                    val voice = info?.phoneNotifyServe?.remainingTimes ?: 0
                    val mes = info?.smsNotification?.remainingTimes ?: 0
                    // Example: voice 2 and sms 0 pick the call-only text; both at zero give null,
                    // so no dialog is shown.
                    var notify = when {
                        voice > 0 && mes > 0 -> application.getString(com.tuya.smart.login.R.string.ty_login_thirdparty)
                        voice > 0 -> application.getString(com.tuya.smart.login.R.string.ty_login_thirdparty_call)
                        mes > 0 -> {
                            application.getString(com.tuya.smart.login.R.string.ty_login_thirdparty_sms)
                        }

                        else -> {
                            null
                        }
                    }
                    if (notify.isNullOrEmpty()) {
                        openVerifyPage(type)
                    } else {
                        showConfirmFor(type, notify)
                    }
                }

                // A failed lookup does not block the change; the user goes on without the notice.
                override fun a(e: LoginException) {
                    openVerifyPage(type)
                }

            })
        } else {
            openVerifyPage(type)
        }

    }

    private fun showConfirmFor(type: String?, message: String?) {
        FamilyDialogUtils.showConfirmDialog(activity, message, "",
            activity.getString(com.tuya.smart.login.R.string.ty_login_btn_continue),
            activity.getString(com.tuya.smart.login.R.string.ty_cancel), false,
            object :
                BooleanConfirmAndCancelListener {
                override fun onConfirm(value: Any?): Boolean {
                    openVerifyPage(type)
                    return true
                }

                override fun onCancel(value: Any?): Boolean {
                    // Cancelling never navigates, so the user stays on this screen.
                    return true
                }
            })
    }

    private fun openVerifyPage(type: String?) {
        val bundle = Bundle().apply {
            // The type is forwarded unchanged, null included, under the key changeType.
            putString("changeType", type)
        }
        Router.navigate(Router.build(activity, "changeAccountVerify", bundle))
    }

}
