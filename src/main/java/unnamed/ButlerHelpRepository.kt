/*
 * Wraps another IButterHelpRepository and forwards every call to it. getHelpList, getHelpDetail
 * and getTaskList each run a run of Tracer.count(0) and Tracer.mark() calls before passing their
 * arguments and listener unchanged to the delegate. getTaskList also makes three more Tracer calls
 * after the delegate returns. queryHelpStatus and onDestroy forward with no extra calls. Results
 * never pass through this class, because the delegate reports them through the listener it is
 * handed.
 */
package unnamed

import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpListBean
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean
import com.tuya.property.help.domain.callback.IHelpCallback
import com.tuya.property.help.domain.repository.IButterHelpRepository
import com.tuya.property.help.domain.request.HelpListRequest

/**
 * The constructor parameter only seeds delegate, and the class keeps no other state.
 */
class ButlerHelpRepository(repository: IButterHelpRepository) : IButterHelpRepository {

    /**
     * Private and only read here, each time a method forwards.
     */
    private var delegate: IButterHelpRepository = repository

    /**
     * Neither the request nor the listener is checked or copied, so a failing request is reported,
     * if at all, by the delegate through this listener.
     */
    override fun getHelpList(helpListRequest: HelpListRequest, listener: IHelpCallback<TuyaPropertyButlerHelpListBean>) {
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        // Forwarding is the final statement, so every Tracer call above has completed before the
        // delegate sees the request, and an exception from the delegate propagates straight to the
        // caller.
        delegate.getHelpList(helpListRequest, listener)
    }

    /**
     * Both identifiers are non-null Kotlin Strings, so a Java caller passing null fails at method
     * entry before any Tracer call runs.
     */
    override fun getHelpDetail(
      communityId: String,
      orderNo: String,
      listener: IHelpCallback<TuyaPropertyButlerHelpDetailBean>
    ) {
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        // As in getHelpList, the identifiers and listener go through untouched, and the delegate
        // alone decides how the detail is fetched and reported.
        delegate.getHelpDetail(communityId, orderNo, listener)
    }

    /**
     * This is the only forwarding method with Tracer calls on both sides of the delegate call.
     */
    override fun getTaskList(
      crCode: String,
      blockId: String,
      listener: IHelpCallback<TuyaPropertyButlerHelpTaskListBean>
    ) {
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
        Tracer.count(0)
        Tracer.count(0)
        Tracer.mark()
        // The three Tracer calls below run only if this call returns normally. If the delegate
        // throws, they are skipped.
        delegate.getTaskList(crCode, blockId, listener)
        Tracer.mark()
        Tracer.count(0)
        Tracer.mark()
    }

    /**
     * All four identifiers are nullable and are handed on as given, so any handling of null values
     * is left to the delegate. The outcome arrives as a Boolean through the listener.
     */
    override fun queryHelpStatus(
      first: String?,
      second: String?,
      third: String?,
      fourth: String?,
      listener: IHelpCallback<Boolean>
    ) {
        delegate.queryHelpStatus(first, second, third, fourth, listener)
    }

    /**
     * Release work is entirely the delegate's, so whether other methods may be called afterwards
     * depends on it.
     */
    override fun onDestroy() {
        delegate.onDestroy()
    }
}
