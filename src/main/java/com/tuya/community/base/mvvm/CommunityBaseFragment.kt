/*
 * Gives fragments a shared set of page actions: moving to another page by route path or by
 * activity class, closing the host activity, and showing toast or loading feedback against the
 * host activity. navigate passes a NavigationRequest either to NavigationBuilder and Router or
 * into an Intent. When the request asks to close the page, it then calls the overridable
 * finishPage. The alarm, error, success and plain toast methods all store their toast in the one
 * iTYToast field, so it only refers to the latest toast. Loading feedback keeps one controller in
 * iLoading, created on the first show and reused after that.
 */
package com.tuya.community.base.mvvm

import android.content.Intent
import com.tuya.smart.widget.common.toast.api.ToastType
import com.tuya.smart.widget.loading.api.ITYLoadingToastController
import com.tuya.smart.widget.toast.api.ITYToast
import com.syteno.stencil.base.fragment.BaseFragment
import unnamed.CommonToastBuilder
import unnamed.LoadingToastController
import unnamed.NavigationBuilder
import unnamed.Router
import unnamed.ToastBuilder
import unnamed.Tracer

/**
 * Abstract base for fragments; ViewBehavior declares no members, so implementing it adds no
 * methods that subclasses must write.
 */
abstract class CommunityBaseFragment : BaseFragment(), ViewBehavior {
    /**
     * Overridable close step; navigate calls this rather than finishActivity directly, so a
     * subclass that overrides it changes what happens after a request with shouldFinish set.
     */
    open fun finishPage() {
        finishActivity()
    }

    /**
     * A non-null path takes priority over targetClass, and when both are null nothing is started.
     * A requestCode above zero asks for a result; zero or a negative value starts the target
     * without one. Example: path set, requestCode 0 and shouldFinish true routes without a request
     * code and then calls finishPage.
     */
    open fun navigate(target: NavigationRequest) {
        // 应用内路由
        target.path?.let {
            // The builder gets the fragment's host activity, read at the moment of the call.
            val builder = unnamed.NavigationBuilder(activity, it)
            // Extras are attached only when the bundle is non-null; a null bundle leaves the
            // builder as it is.
            target.extras?.let { t -> builder.addExtras(t) }
            if (target.requestCode > 0) {
                builder.setRequestCode(target.requestCode)
            }
            // finishPage runs only after Router.navigate returns, so the route has already been
            // requested before the page closes.
            unnamed.Router.navigate(builder)
            if (target.shouldFinish) {
                finishPage()
            }
            // Returning here stops the class-based branch from also starting an activity when both
            // path and targetClass are set.
            return
        }

        // 按 Activity 类直接跳转
        target.targetClass?.let {
            // The Intent is built from the host activity, but both start calls below are made on
            // the fragment itself rather than on the activity.
            val intent = Intent(activity, it)
            // Bundle contents are copied onto the Intent only when extras is non-null.
            target.extras?.let { bundle -> intent.putExtras(bundle) }
            if (target.requestCode > 0) {
                startActivityForResult(intent, target.requestCode)
            } else {
                startActivity(intent)
            }
            // As in the route branch, finishPage follows the start call, so the new activity is
            // launched before this page is closed.
            if (target.shouldFinish) {
                finishPage()
            }
        }
    }

    /**
     * Shows an alarm-type toast, and a null tip becomes an empty message. The fragment must be
     * attached, because activity!! throws a NullPointerException when there is no host activity.
     */
    open fun showAlarmView(tip: String?) {
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        // The returned toast replaces whatever iTYToast held before; the earlier toast is not
        // touched.
        iTYToast = unnamed.CommonToastBuilder.create(activity!!)
                .setType(ToastType.ALARM).setMessage(tip ?: "").show()
    }

    open fun showEmptyView(isShow: Boolean) {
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
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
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
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
    }

    /**
     * Error-type version of showAlarmView, with the same empty-message fallback and the same
     * attached-fragment precondition through activity!!.
     */
    open fun showErrorView(tip: String?) {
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
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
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
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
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
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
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
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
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
        Tracer.tick()
        Tracer.mark(0)
        iTYToast = unnamed.CommonToastBuilder.create(activity!!)
                .setType(ToastType.ERROR).setMessage(tip ?: "").show()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
    }

    /**
     * Cached loading controller, null until the first showLoadingView(true); it is kept across
     * calls so later show and dismiss calls reach the same instance.
     */
    private var iLoading: ITYLoadingToastController? = null
    /**
     * true shows the cached controller, or on first use gets one from
     * LoadingToastController.getInstance, shows it and caches it. false dismisses the cached
     * controller and does nothing for loading if none exists yet. Example: the calls false, true,
     * false create the controller on the second call and dismiss it on the third.
     */
    open fun showLoadingView(isShow: Boolean) {
        if (isShow) {
            if (iLoading != null) {
                iLoading?.show(activity)
            } else {
                // show receives the host activity as read during this call, and the controller is
                // stored only after that show call returns.
                val controller = unnamed.LoadingToastController.getInstance()
                controller.show(activity)
                iLoading = controller
            }
        } else {
            // The safe call makes a dismiss before any show a no-op.
            iLoading?.dismiss()
        }
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
    }

    /**
     * Success-type version of the toast methods: a null tip becomes an empty message and
     * activity!! requires an attached fragment.
     */
    open fun showSuccessView(tip: String?) {
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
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
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        iTYToast = unnamed.CommonToastBuilder.create(activity!!)
                .setType(ToastType.SUCCESS).setMessage(tip ?: "").show()
    }

    /**
     * Holds the toast most recently returned by any of the four toast methods; each call
     * overwrites it.
     */
    private var iTYToast: ITYToast? = null
    /**
     * Plain toast built through ToastBuilder.ToastBuilderProvider instead of CommonToastBuilder,
     * so no toast type is set. A null msg becomes an empty message, and activity!! requires an
     * attached fragment.
     */
    open fun showToastView(msg: String?) {
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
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
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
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
        Tracer.tick()
        iTYToast = unnamed.ToastBuilder.ToastBuilderProvider
                .create(activity!!).setMessage(msg ?: "").show()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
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
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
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
        Tracer.tick()
        Tracer.mark(0)
    }

    /**
     * Overload taking Any?. Kotlin picks the NavigationRequest overload for arguments statically
     * typed as NavigationRequest, so only arguments of other types, and null, resolve to this one.
     */
    open fun navigate(target: Any?) {
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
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
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
        Tracer.tick()
        Tracer.mark(0)
        Tracer.mark(0)
        Tracer.tick()
    }
}
