/*
 * Queues dialog requests in a LiveData map keyed by the spec's tag and shows them through
 * SafeDialogFragment once the host's lifecycle owner observes the map. The show, showRetained and
 * awaitDialogResult methods all go through enqueue. Enqueue replaces any entry with the same tag,
 * resumes that entry's waiting coroutine with Replaced, and republishes the map.
 * showPendingDialogs uses the fragment manager held weakly since host attach, drops one-shot
 * entries once shown and keeps persistent ones. Dialog callbacks return through actionReceiver,
 * which resumes the stored continuation and then either re-enqueues the request or removes it.
 */
package mvvm.capability.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mvvm.capability.CapabilityHost
import mvvm.capability.CapabilityProvider
import mvvm.capability.dialog.base.DialogAction
import mvvm.capability.dialog.base.DialogActionReceiver
import mvvm.capability.dialog.base.DialogSpec
import mvvm.capability.dialog.base.SafeDialogFragment
import unnamed.asMutable
import unnamed.showDialog

/**
 * 1. 保证在页面不可见时，弹窗请求会挂在队列中，等界面可见时再进行显示
 * 2. 根据key对dialog进行唯一约束，通过show方法多次弹出相同的dailog（key相同）时只会弹出最后一次的
 * 3. show方法提供一次性弹窗，和保留状态的弹窗，但保留状态的弹窗需要自行管理pending队列，避免内存泄漏的风险
 * 4. awaitDialogResult方法返回suspend结果，如果通过该方法弹出的弹窗，在通过show弹出一个相同key的dialog时，
 * 原来等待的suspend调用会收到DialogAction.Replaced结果
 */
class DialogCapability : CapabilityProvider<DialogConfiguration>() {

    /**
     * dailog的工厂方法，在configuration更新时更新dialog factory
     */
    private var factory: DialogFactory? = null

    /**
     * 和当前host绑定的fragment manager，主要有两点作用：
     *
     * 1. 用来判断宿主是否已经被绑定
     * 2. 可以在合适的时机用来调用factory方法创建dialog
     *
     * 使用弱引用，避免持有宿主的引用而造成的内存泄漏。
     */
    private var fragmentManagerRef: WeakReference<FragmentManager>? = null

    /**
     * 等待显示的dialog队列，该队列提供了key的唯一性，
     * 避免相同key的dialog多发造成界面上出现多个dialog的情况
     */
    private val pendingRequests: LiveData<MutableMap<String, PendingDialog>> = MutableLiveData()

    /**
     * dailog的响应机制，只有通过awaitDialogResult方法弹出的dialog才能拿到相应的结果
     */
    private val actionReceiver = object : DialogActionReceiver {
        // awaited is true only when a continuation was stored, because the safe call yields null
        // otherwise. The continuation is cleared right after, since resuming a suspendCoroutine
        // continuation twice throws IllegalStateException.
        override fun onAction(spec: DialogSpec, action: DialogAction) {
            pendingRequests.value?.let { requestMap ->
                requestMap[spec.tag]?.also { request ->
                    // 尝试回调suspend结果
                    val awaited = request.getContinuation()?.resume(action) != null

                    // 置空，避免内存泄漏
                    request.setContinuation(continuation = null)

                    // 如果需要则以非保留的方式重新入队
                    if (request.shouldRetry()) {
                        // The request is re-queued as a one-shot entry with no continuation, so
                        // the dialog shows once more and then leaves the queue. For example,
                        // awaitDialogResult(spec) with its default sets shouldRetry to true, so
                        // after the first action the spec is queued again as non-persistent.
                        enqueue(spec, false, false, null)
                    } else if (awaited) {
                        // Only awaited entries are removed here. A persistent entry from show has
                        // no continuation, so it stays in the map.
                        requestMap.remove(spec.tag)
                    }
                }
            }
        }
    }

    override fun notifyHostAttached(host: CapabilityHost) {
        super.notifyHostAttached(host)

        // Stored before binding so that showPendingDialogs has a manager when the observer fires.
        fragmentManagerRef = WeakReference(host.getFragmentManager())

        // LiveData delivers the current map when the owner becomes active, so requests queued
        // while the page was hidden are shown at that point.
        host.bind { owner ->
            pendingRequests.observe(owner) { requests ->
                showPendingDialogs(requests)
            }
        }

        // CompositeDialogFactory tries the configured factories in list order.
        factory = CompositeDialogFactory(requireConfiguration().factories)
    }

    override fun notifyHostDetached(host: CapabilityHost) {
        super.notifyHostDetached(host)

        // 释放宿主引用
        fragmentManagerRef?.clear()
        // With no manager, showPendingDialogs returns early and requests stay queued until the
        // next attach.
        fragmentManagerRef = null
    }

    override fun onConfigurationUpdated() {
        factory = CompositeDialogFactory(requireConfiguration().factories)
    }

    /**
     * 通过key弹出dialog
     *
     * @param key dialog的唯一标识
     * @param persistable 为true时弹出后仍保留在队列中
     */
    @JvmOverloads
    fun show(key: DialogSpec, persistable: Boolean = false) {
        enqueue(key, persistable, false, null)
    }

    /**
     * 弹出阻塞的dialog，弹出并suspend等待其响应结果
     */
    suspend fun awaitDialogResult(key: DialogSpec, persistable: Boolean = true): DialogAction {
        // isPersistable is fixed to true, so showPendingDialogs keeps this entry after showing it,
        // and the persistable argument becomes the retry flag.
        return suspendCoroutine { continuation ->
            enqueue(key, isPersistable = true, isRetry = persistable, continuation = continuation)
        }
    }

    /**
     * 弹出保留在队列中的dialog，等同于 show(key, true)
     */
    fun showRetained(key: DialogSpec) {
        show(key, true)
    }

    /**
     * 关闭dialog：移出队列，并关闭已显示的同key的dialog
     */
    fun dismissDialog(key: DialogSpec) {
        // Removes the entry and ends any waiting call with Replaced. The map is not republished,
        // so no observer callback follows.
        pendingRequests.value?.remove(key.tag)?.getContinuation()?.resume(DialogAction.Replaced)
        fragmentManagerRef?.get()?.let { fm ->
            SafeDialogFragment.showDialog(fm, key, false, null) { throw IllegalStateException() }
        }
    }

    /**
     * 通过SafeDialogFragment显示dialog，dialog fragment在需要时由factory创建
     */
    private fun createFragment(
        manager: FragmentManager,
        key: DialogSpec,
        isPersistent: Boolean
    ): SafeDialogFragment? {
        // The factory runs only when showDialog invokes this block. A null factory, or no factory
        // returning a fragment, throws IllegalArgumentException.
        return SafeDialogFragment.showDialog(manager, key, true, actionReceiver) {
            factory?.create(key)
                ?: throw IllegalArgumentException(
                    "Can't create dialog fragment for key: $key, DialogFactory return null"
                )
        }
    }

    /**
     * 将dialog添加到队列中，等界面可见的时候再进行显示
     */
    private fun enqueue(
        key: DialogSpec,
        isPersistable: Boolean,
        isRetry: Boolean,
        continuation: Continuation<DialogAction>?
    ) {
        // The same map instance is mutated and then set back, so pending entries accumulate across
        // calls.
        val requestMap = pendingRequests.value ?: mutableMapOf()

        // 已有相同key的请求时，先以Replaced结果结束其等待
        requestMap[key.tag]?.also { request ->
            request.getContinuation()?.resume(DialogAction.Replaced)
        }

        // 替换或者添加一条请求记录
        requestMap[key.tag] = PendingDialog(
            key,
            isPersistable,
            isRetry,
            continuation
        )

        // 只有这样才能够触发View的观察回调
        pendingRequests.asMutable().value = requestMap
    }

    /**
     * 逐个对pending队列中存在的dialog进行弹出
     */
    private fun showPendingDialogs(requests: MutableMap<String, PendingDialog>?) {
        // Without a live manager the method returns and requests remain for a later emission.
        val fm = fragmentManagerRef?.get() ?: return

        requests?.entries?.iterator()?.let { iterator ->
            while (iterator.hasNext()) {
                val request = iterator.next().value
                // Persistent entries are shown again on every later emission of the map.
                createFragment(fm, request.spec, request.isPersistent)
                // 非保留的弹窗弹出后即从队列中移除
                if (!request.isPersistent) {
                    // Removal goes through the iterator to avoid ConcurrentModificationException,
                    // and it edits the LiveData's map in place without a new emission.
                    iterator.remove()
                }
            }
        }
    }

    /**
     * The continuation is mutable so that onAction can clear it after a single resume.
     */
    private class PendingDialog(
        val spec: DialogSpec,
        val isPersistent: Boolean,
        private var shouldRetry: Boolean,
        private var continuation: Continuation<DialogAction>?
    ) {
        fun shouldRetry(): Boolean {
            return this.shouldRetry
        }

        fun getContinuation(): Continuation<DialogAction>? {
            return this.continuation
        }

        fun setContinuation(continuation: Continuation<DialogAction>?) {
            this.continuation = continuation
        }
    }

    private inner class CompositeDialogFactory(
        private val factories: List<DialogFactory>
    ) : DialogFactory {
        /**
         * The first non-null fragment wins. An empty list or all-null results give null.
         */
        override fun create(spec: DialogSpec): SafeDialogFragment? {
            for (factory in factories) {
                val dialog = factory.create(spec)
                if (dialog != null) {
                    return dialog
                }
            }
            return null
        }
    }
}
