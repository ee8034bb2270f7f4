/*
 * Turns a runtime permission request into a suspend call that yields one Boolean.
 * requestPermissions checks the bound Activity and current grants, and only when a permission is
 * missing it hands a PendingRequest to the configured requester. The request is kept in
 * pendingRequests, paired with the Cancelable that the requester returns. ActivityResultRequester
 * launches the system dialog from a MainScope coroutine, turns the result map into grant codes and
 * passes them back to the PendingRequest, which resumes the caller and removes itself. Attaching
 * the host creates the scope and registers the launcher that requests rely on; detaching cancels
 * jobs, settles waiting requests as false and drops the scope.
 */
package mvvm.capability.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mvvm.capability.CapabilityConfiguration
import mvvm.capability.CapabilityHost
import mvvm.capability.CapabilityProvider
import mvvm.capability.util.Cancelable

/**
 * 遵循系统权限模型的一次性动态授权能力实现。
 *
 * - 绑定到 [CapabilityHost] 后持有 Activity 引用，用于即时判定是否已经授予；[ActivityResultRequester]
 *   在该宿主上注册 launcher。
 * - [requestPermissions] 是挂起函数：宿主不可用、系统低于 6.0 或请求的权限全部已授予时同步返回，无需
 *   用户介入；否则弹起系统授权页，收到回调后才恢复。
 * - [PendingRequest] 桥接回调与协程，结果写入后 resume continuation。
 * - 在 [notifyHostDetached] 时取消未完成的系统请求并清空挂起队列。
 */
public class PermissionCapability : CapabilityProvider<CapabilityConfiguration>() {

    /**
     * Held weakly so the capability does not keep an Activity alive; it is read again on every
     * request.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Maps each waiting request to the handle that cancels its launcher coroutine; entries leave
     * through PendingRequest.unregister or detach.
     */
    private val pendingRequests: HashMap<PendingRequest, Cancelable> = HashMap()

    override fun createDefaultConfiguration(): CapabilityConfiguration? = createConfiguration()

    override fun notifyHostAttached(host: CapabilityHost) {
        super.notifyHostAttached(host)
        activityRef = WeakReference(host.activity)
        // 限定为 ActivityResultRequester 的具体类型，才安全地透传宿主注册生命周期（自定义 requester 不支持）。
        ((getConfiguration() as PermissionConfiguration?)?.requester as? ActivityResultRequester)?.attach(host)
    }

    override fun notifyHostDetached(host: CapabilityHost) {
        super.notifyHostDetached(host)
        // 宿主销毁时取消所有挂起的系统请求，以 false 恢复仍在等待的请求，并清空队列，避免销毁后的回调仍尝试恢复已丢弃的 continuation。
        pendingRequests.values.toList().forEach { it.cancel() }
        // Iterating a copy matters because deny() ends in unregister(), which removes the entry
        // from this same map during the loop.
        pendingRequests.keys.toList().forEach { it.deny() }
        pendingRequests.clear()
        ((getConfiguration() as PermissionConfiguration?)?.requester as? ActivityResultRequester)?.detach(host)
    }

    /**
     * The default configuration uses ActivityResultRequester, the only requester type that attach
     * and detach forward the host to.
     */
    protected fun createConfiguration(): PermissionConfiguration? = PermissionConfiguration(
        requester = ActivityResultRequester()
    )

    /**
     * 弹起权限请求并在结果回来后恢复协程。当前未绑定 Activity 或宿主已销毁时直接恢复 `false`；
     * 系统低于 6.0 或请求的权限已全部授予时直接恢复 `true`。
     */
    public suspend fun requestPermissions(spec: PermissionSpec): Boolean = suspendCoroutine { cont ->
        val activity = activityRef?.get()
        val host = getHostOrNull()
        if (activity == null || host == null || host.isDestroyed) {
            cont.resume(value = false)
            return@suspendCoroutine
        }

        // Before API 23 permissions are granted at install. Example: with two required permissions
        // where only one is granted, all() is false and the dialog is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            spec.requiredPermissions.all {
                activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            cont.resume(value = true)
            return@suspendCoroutine
        }

        val request = PendingRequest(spec.requiredPermissions, cont)
        // The returned Cancelable becomes the map value so that notifyHostDetached can stop the
        // launcher coroutine.
        pendingRequests[request] = (requireConfiguration() as PermissionConfiguration).requester.request(
            host = host,
            spec = spec,
            receiver = request
        )
    }

    /**
     * 单次系统权限请求的挂起记录。requester 在回调中结算结果：请求的每个权限都拿到结果且均未被拒绝时
     * 以 `true` 恢复 [continuation]，并自注销；与请求权限无关的回调条目被忽略。
     */
    inner class PendingRequest(
        private val requiredPermissions: Array<out String>,
        private val continuation: Continuation<Boolean>
    ) : PermissionResultReceiver {

        /**
         * One slot per required permission, in the same order; null means no result has arrived,
         * otherwise it holds a PackageManager grant code.
         */
        private var results = arrayOfNulls<Int>(requiredPermissions.size)

        /** The continuation may be resumed only once; a requester may call deny() after a result. */
        private var resumed = false

        /**
         * Example: required [CAMERA, RECORD_AUDIO] and a callback of [CAMERA=GRANTED,
         * RECORD_AUDIO=DENIED] fill results as [0, -1], so deny() resumes the caller with false
         * and the method returns true.
         */
        override fun onPermissionsResult(permissions: Array<out String>, grantResults: IntArray): Boolean {
            // 把宿主返回的权限/结果对拷贝到挂起请求的 results 槽位，供全部完成时统一判定。
            permissions.forEachIndexed { index, permission ->
                val indexInPending = this.requiredPermissions.indexOf(permission)
                // Callback entries for permissions that were not requested give -1 and are
                // skipped.
                if (indexInPending >= 0) {
                    results[indexInPending] = grantResults[index]
                }
            }

            // 仍有槽位未被填充（结果未送达），尚未完成。
            if (permissions.size < this.requiredPermissions.size) {
                // Completion is judged by the number of callback entries, not by filled slots;
                // returning false leaves the request registered and the caller suspended.
                return false
            }

            // 任一权限被拒绝时以 false 恢复；全部未被拒绝才以 true 恢复。
            if (results.any { it == PackageManager.PERMISSION_DENIED }) {
                deny()
                return true
            }
            finish(granted = true)
            return true
        }

        override fun deny() {
            finish(granted = false)
        }

        /**
         * Both outcomes end here. The resumed flag makes a later call only unregister, because a
         * Continuation must not be resumed twice.
         */
        private fun finish(granted: Boolean) {
            if (!resumed) {
                resumed = true
                continuation.resume(value = granted)
            }
            unregister()
        }

        /**
         * Removing the key also drops the cancel handle, so detach does not touch a request that
         * has already finished.
         */
        private fun unregister() {
            pendingRequests.remove(this)
        }
    }

    /**
     * 基于 Activity Result API 的 [PermissionRequester] 实现。`attach` 创建协程作用域并在宿主 Activity 上
     * 注册 launcher，`detach` 取消该作用域；`request` 在该作用域中启动 launcher 并挂起等待结果，
     * [onResult] 恢复后把结果映射为授予信号交给 [PendingRequest]。
     */
    private class ActivityResultRequester : PermissionRequester {

        /**
         * Only one outstanding system request is tracked. A second awaitResult made while one is
         * outstanding resumes at once with every permission denied.
         */
        private var pendingContinuation: Continuation<Map<String, Boolean>>? = null
        private var launcher: ActivityResultLauncher<Array<String>>? = null
        /**
         * Created by attach and cancelled and cleared by detach; request launches into whatever
         * scope is current.
         */
        private var scope: CoroutineScope? = null

        override fun request(
            host: CapabilityHost,
            spec: PermissionSpec,
            receiver: PermissionResultReceiver
        ): Cancelable = JobCanceler(
            job = scope?.launch {
                val result = awaitResult(spec)
                // Keys and values come from the same map in the same order, so index i pairs each
                // permission with its code; for example, {CAMERA=true} becomes [CAMERA] with
                // [PERMISSION_GRANTED].
                receiver.onPermissionsResult(
                    permissions = result.keys.toTypedArray(),
                    grantResults = result.values.map {
                        if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    }.toIntArray()
                )
            }
        )

        fun attach(host: CapabilityHost) {
            scope = MainScope()
            // The system result is routed to onResult, which resumes the coroutine waiting in
            // awaitResult.
            launcher = host.activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onResult(it)
            }
        }

        fun detach(host: CapabilityHost) {
            scope?.cancel()
            scope = null
            // The waiting continuation is dropped without being resumed; notifyHostDetached has
            // already settled each receiver through deny before calling detach.
            pendingContinuation = null
        }

        private suspend fun awaitResult(spec: PermissionSpec): Map<String, Boolean> = suspendCoroutine {
            if (pendingContinuation != null) {
                it.resume(value = spec.requiredPermissions.associateWith { false })
                return@suspendCoroutine
            }
            // Stored before launching so that onResult can find it when the dialog answers.
            pendingContinuation = it
            launcher?.launch(spec.requiredPermissions)
        }

        private fun onResult(result: Map<String, Boolean>) {
            val continuation = pendingContinuation
            // Cleared before resuming so the slot is already free when the resumed code runs.
            pendingContinuation = null
            continuation?.resume(value = result)
        }

        /**
         * Wraps the launched job; when no scope existed the job is null and cancel does nothing.
         */
        private class JobCanceler(private val job: Job?) : Cancelable {

            override fun cancel() {
                job?.cancel()
            }
        }
    }

    /** Told the answer of a permission request; true from onPermissionsResult = handled. */
    interface PermissionResultReceiver {
        /**
         * Returns true once the request is settled, and false while results are still outstanding.
         */
        fun onPermissionsResult(permissions: Array<out String>, grantResults: IntArray): Boolean

        /**
         * Settles the request as not granted; notifyHostDetached also calls it for every waiting
         * request.
         */
        fun deny()
    }
}
