/*
 * Gives activities the same page actions as the fragment base, using the activity itself as the
 * context for routing, intents and toasts. navigate turns a NavigationRequest into a Router call
 * or an Intent. When the page should close, it then calls the overridable finishPage, which ends
 * in finishActivity. Every toast method stores its result in iTYToast, so that field only refers
 * to the most recent toast. showLoadingView keeps one loading controller in iLoading once it has
 * been created. Because the context is this, the toast calls need no non-null check on a host.
 */
package com.tuya.community.base.mvvm

import android.content.Intent
import com.tuya.smart.widget.common.toast.api.ToastType
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import com.tuya.smart.widget.toast.api.ITYToast
import com.syteno.stencil.base.activity.BaseStencilActivity
import unnamed.CommonToastBuilder
import unnamed.LoadingToastController
import unnamed.NavigationBuilder
import unnamed.Router
import unnamed.ToastBuilder
import unnamed.Tracer

/**
 * Abstract activity base that combines BaseStencilActivity with the member-less ViewBehavior type.
 */
abstract class MvvmActivity : BaseStencilActivity(), ViewBehavior {

    /**
     * Overridable close hook that navigate calls when shouldFinish is set. finishActivity is its
     * last step, so an override that does not call super leaves the activity open.
     */
    open fun finishPage() {
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        finishActivity()
    }

    /**
     * Path routing has priority, so targetClass is used only when path is null, and when both are
     * null no navigation starts. A requestCode above zero requests a result; zero or a negative
     * value means a plain start.
     */
    open fun navigate(target: NavigationRequest) {
        target.path?.let {
            // 应用内路由
            val builder = unnamed.NavigationBuilder(this, it)
            target.extras?.let { t -> builder.addExtras(t) }
            if (target.requestCode > 0) {
                builder.setRequestCode(target.requestCode)
            }
            // finishPage runs after the route request, so the page closes only once the navigation
            // has been requested.
            unnamed.Router.navigate(builder)
            if (target.shouldFinish) {
                finishPage()
            }
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.mark(0)
            Tracer.tick()
            Tracer.tick()
            Tracer.mark(0)
            // The early return stops the class branch from also launching when both path and
            // targetClass are set.
            return
        }

        // 按 Activity 类直接跳转
        target.targetClass?.let {
            // Extras are copied onto the Intent only when the bundle is non-null.
            val intent = Intent(this, it)
            target.extras?.let { bundle -> intent.putExtras(bundle) }
            if (target.requestCode > 0) {
                // Example: requestCode 5 goes through startActivityForResult, so the result
                // returns to this activity's onActivityResult with code 5; requestCode 0 or -1
                // uses startActivity.
                startActivityForResult(intent, target.requestCode)
            } else {
                startActivity(intent)
            }
            if (target.shouldFinish) {
                finishPage()
            }
        }
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
    }

    /**
     * Alarm-type toast shown on this activity. A null tip becomes an empty message, and the
     * returned toast replaces the one held in iTYToast.
     */
    open fun showAlarmView(tip: String?) {
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        this.iTYToast = unnamed.CommonToastBuilder.create(this).setType(ToastType.ALARM).setMessage(tip ?: "").show()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
    }

    /**
     * Error-type toast that follows the same message and storage rules as showAlarmView.
     */
    open fun showErrorView(tip: String?) {
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        this.iTYToast = unnamed.CommonToastBuilder.create(this).setType(ToastType.ERROR).setMessage(tip ?: "").show()
    }

    /**
     * true shows the cached controller, or on first use gets one from
     * LoadingToastController.getInstance, shows it and caches it. false dismisses the cached
     * controller and does nothing for loading when none exists yet. Example: true, false, true
     * creates it on the first call, dismisses it on the second and shows the same controller again
     * on the third.
     */
    open fun showLoadingView(isShow: Boolean) {
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        if (isShow) {
            // let handles the cached case; the run block after the elvis runs when iLoading is
            // null and creates the controller.
            this.iLoading?.let {
                it.show(this)
            } ?: kotlin.run {
                // apply shows the new controller with this activity as its context, and also then
                // stores it, so the cache is set only after the first show call returns.
                unnamed.LoadingToastController.getInstance().apply {
                    show(this@MvvmActivity)
                }.also {
                    iLoading = it
                }
            }
        } else {
            // Dismissing before any show is a no-op because of the safe call.
            iLoading?.dismiss()
        }
    }

    /**
     * Success-type toast that follows the same message and storage rules as the other typed
     * toasts.
     */
    open fun showSuccessView(tip: String?) {
        this.iTYToast = unnamed.CommonToastBuilder.create(this).setType(ToastType.SUCCESS).setMessage(tip ?: "").show()
    }

    /**
     * Untyped toast built through ToastBuilder.ToastBuilderProvider rather than
     * CommonToastBuilder; a null msg becomes an empty message.
     */
    open fun showToastView(msg: String?) {
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        this.iTYToast = unnamed.ToastBuilder.ToastBuilderProvider.create(this).setMessage(msg ?: "").show()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
    }

    /**
     * Loading controller cache: null until the first showLoadingView(true), then reused by every
     * later show and dismiss call.
     */
    private var iLoading: ITYLoadingToastController? = null

    /**
     * Latest toast returned by any show*View method; each call overwrites it and leaves the
     * earlier toast as it was.
     */
    private var iTYToast: ITYToast? = null
}
