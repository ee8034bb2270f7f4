/*
 * Connects toast, navigation, permission and dialog capabilities to Android-side handlers by
 * registering one configuration per capability class with CapabilityManager. Calling
 * registerCapabilities registers all four at once. The toast and navigation handlers act only on
 * the Impl data types and ignore other types without error. The permission requester shares one
 * Ref between its result listener and the Cancelable it returns, so either one can dismiss the
 * request dialog. The dialog factory turns known spec types into new fragments.
 */
package com.tuya.component.base.capability

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import com.tuya.component.base.capability.dialog.MessageDialogFragment
import com.tuya.component.base.capability.dialog.ProgressDialogFragment
import com.tuya.component.base.capability.pick.PickImageDialogFragment
import com.tuya.component.base.capability.pick.PickImageDialogSpec
import com.tuya.smart.typermission.ui.PermissionRequest
import com.tuya.smart.typermission.ui.callback.PermissionUIDismissListener
import com.tuya.smart.typermission.ui.callback.PermissionUIListener
import com.tuya.smart.typermission.ui.request.PermissionRequestBuilder
import kotlin.jvm.internal.Ref
import mvvm.capability.CapabilityHost
import mvvm.capability.CapabilityManager
import mvvm.capability.dialog.DialogCapability
import mvvm.capability.dialog.DialogConfiguration
import mvvm.capability.dialog.DialogFactory
import mvvm.capability.dialog.base.DialogSpec
import mvvm.capability.dialog.base.SafeDialogFragment
import mvvm.capability.dialog.message.MessageDialogSpec
import mvvm.capability.dialog.progress.ProgressDialogSpec
import mvvm.capability.navigation.NavigationConfiguration
import mvvm.capability.navigation.NavigationProvider
import mvvm.capability.navigation.RouteData
import mvvm.capability.navigation.RouteDataImpl
import mvvm.capability.permission.PermissionCapability
import mvvm.capability.permission.PermissionConfiguration
import mvvm.capability.permission.PermissionRequester
import mvvm.capability.permission.PermissionSpec
import mvvm.capability.toast.ToastCapability
import mvvm.capability.toast.ToastConfiguration
import mvvm.capability.toast.ToastData
import mvvm.capability.toast.ToastDataImpl
import mvvm.capability.toast.ToastDuration
import mvvm.capability.util.Cancelable
import mvvm.capability.util.TextHelper
import unnamed.NavigationBuilder
import unnamed.Router
import unnamed.UiSpecsToastUtils
import unnamed.setDialogSpec

/**
 * Capability 注册器 - 统一管理所有 Capability 的平台实现注册
 *
 * 业务代码通过 CapabilityRegistry.registerCapabilities() 调用，即可注册所有 Capability。
 */
object CapabilityRegistry {

    /**
     * Each call creates fresh handler instances and passes one configuration per capability class
     * to CapabilityManager.register.
     */
    fun registerCapabilities() {
        // Toast
        CapabilityManager.register(
            ToastCapability::class.java,
            ToastConfiguration(ToastMessageHandler())
        )

        // Navigation
        CapabilityManager.register(
            NavigationProvider::class.java,
            NavigationConfiguration(NavigationRouteHandler())
        )

        // Permission
        CapabilityManager.register(
            PermissionCapability::class.java,
            PermissionConfiguration(PermissionRequesterImpl())
        )

        // Dialog
        CapabilityManager.register(
            DialogCapability::class.java,
            DialogConfiguration(listOf(DialogFactoryImpl()))
        )
    }

    /**
     * ToastMessage 消息处理器
     */
    private class ToastMessageHandler : ToastConfiguration.ToastHandler {
        /**
         * Only LONG counts as long; every other ToastDuration value is treated as short.
         */
        private val ToastDuration.isLong: Boolean
            get() = when (this) {
                ToastDuration.LONG -> true
                else -> false
            }

        override fun show(context: Context, toastData: ToastData) {
            // Message and duration are read only from ToastDataImpl, so any other ToastData shows
            // no toast.
            if (toastData !is ToastDataImpl) return

            val message = TextHelper.resolve(toastData.message, context)
            val isLong = toastData.duration.isLong
            // A message that resolves to null shows nothing.
            if(message != null) {
                // Duration goes out as an int flag, e.g. ToastDuration.LONG gives 1 and any other
                // value gives 0.
                UiSpecsToastUtils.showToastWithDuration(context, message, if (isLong) 1 else 0)
            }
        }
    }

    /**
     * RouteData 导航处理器
     */
    private class NavigationRouteHandler : NavigationConfiguration.NavigationHandler {
        override fun navigate(activity: Activity, routeData: RouteData) {
            // Route data of any other type is ignored, so nothing happens.
            if (routeData is RouteDataImpl) {
                val params = routeData.params
                // Null params give a null bundle, not an empty one.
                val bundle = if (params == null) {
                    null
                } else {
                    // Each map entry becomes a key-to-value pair for bundleOf, e.g. {"id": 5}
                    // yields a Bundle holding int 5 under "id"; bundleOf throws for a value type a
                    // Bundle cannot hold.
                    bundleOf(*params.entries.map { (key, value) -> key to value }.toTypedArray())
                }
                Router.navigate(
                    NavigationBuilder(activity, routeData.path, null, routeData.flags, bundle)
                )
            }
        }

        override fun navigateBack(activity: Activity) {
            // Going back only finishes the activity; no route data is consulted.
            activity.finish()
        }
    }

    /**
     * PermissionSpec 权限申请器 - 使用 PermissionRequestBuilder
     */
    private class PermissionRequesterImpl : PermissionRequester {

        /**
         * Returns a Cancelable once the request has started; results reach the caller later
         * through the receiver.
         */
        override fun request(
            host: CapabilityHost,
            spec: PermissionSpec,
            receiver: PermissionCapability.PermissionResultReceiver
        ): Cancelable {
            // Shared holder that lets the UI listener and the returned Cancelable reach the
            // PermissionRequest, which exists only after build().
            val ref = Ref.ObjectRef<PermissionRequest>()
            val factory = PermissionRequestBuilder(host.activity)
                .permissions(*spec.requiredPermissions)
                .listener(PermissionUiListener(
                    receiver = receiver, ref = ref
                ))
                .dismissListener(PermissionDismissListener(
                    receiver = receiver
                ))
                .build()
                .apply {
                    request()
                    // The reference is filled only after request() returns, so a result delivered
                    // while request() is still running sees null and leaves the dialog open.
                    ref.element = this // ← 建立引用
                }

            // The Cancelable holds the same Ref, so cancel() acts on whatever request was stored
            // there.
            return PermissionCancelable(ref)
        }

        private class PermissionUiListener(
            private val receiver: PermissionCapability.PermissionResultReceiver,
            private val ref: Ref.ObjectRef<PermissionRequest>
        ) : PermissionUIListener {
            /**
             * Granted and denied callbacks are ignored; the outcome is taken only from the raw
             * arrays in onPermissionOriginResult.
             */
            override fun onGranted(
                permissions: List<String>?,
                allGranted: Boolean
            ) {
                // 无操作
            }

            override fun onDenied(permissions: List<String>?) {
                // 不处理
            }

            override fun onPermissionOriginResult(
                permissions: Array<String>,
                grantResults: IntArray
            ) {
                // The receiver decides whether the dialog closes: true dismisses it, false leaves
                // it open.
                if (receiver.onPermissionsResult(permissions, grantResults)) {
                    ref.element?.dismiss()
                }
            }
        }

        private class PermissionDismissListener(
            private val receiver: PermissionCapability.PermissionResultReceiver
        ) : PermissionUIDismissListener {
            override fun a() {
                // 无操作
            }

            override fun b() {
                // 无操作
            }

            override fun onDismiss() {
                // Each onDismiss reports a denial to the receiver, whether or not a result was
                // delivered before.
                receiver.deny()
            }

        }

        private class PermissionCancelable(
            private val ref: Ref.ObjectRef<PermissionRequest>
        ) : Cancelable {
            override fun cancel() {
                // Does nothing if the Ref is still empty, for example when cancel() runs before
                // request() has returned.
                ref.element?.dismiss()  // ← 取消时关闭对话框
            }
        }
    }

    private class DialogFactoryImpl : DialogFactory {

        /**
         * Branches are tried in order, so a spec matching more than one type gets the first
         * matching fragment; each call builds a new fragment that carries the spec.
         */
        override fun create(spec: DialogSpec): SafeDialogFragment? {
            return when (spec) {
                is PickImageDialogSpec -> PickImageDialogFragment().apply {
                    setDialogSpec(spec)
                }
                is ProgressDialogSpec -> ProgressDialogFragment().apply {
                    setDialogSpec(spec)
                }
                is MessageDialogSpec -> MessageDialogFragment().apply {
                    setDialogSpec(spec)
                }
                else -> null  // 无法处理的 spec，返回 null
            }
        }
    }
}
