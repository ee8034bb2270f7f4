/*
 * A base fragment that ties a view-bound page to a view model and turns the view model's LiveData
 * events into UI calls. In onCreateView, the view model is created and registered as a lifecycle
 * observer after the parent returns the view. Then the subclass's initialize runs, and the event
 * observers are attached to the view lifecycle. This order matters because both initialize and the
 * observers read the lateinit viewModel. Subclasses react by overriding the ViewBehavior hooks and
 * receiveSingleEvent.
 */
package com.tuya.community.base.mvvm.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.mvvm.ViewBehavior
import com.tuya.community.base.mvvm.ConsumableEvent
import com.tuya.community.base.mvvm.NavigationRequest
import unnamed.UiSpecsToastUtils
import unnamed.ToastType

abstract class CommunityVMBaseFragment<B : ViewBinding, VM : CommunityBaseViewModel> : BaseViewBindingFragment<B>(), ViewBehavior {

    protected lateinit var viewModel: VM

    protected abstract fun createViewModel(): VM

    protected abstract fun initialize(viewModel: VM, savedInstanceState: Bundle?)

    /**
     * Left empty here; subclasses do their setup in the two-argument initialize, which receives
     * the injected view model.
     */
    override fun initialize(savedInstanceState: Bundle?) {}

    open fun receiveSingleEvent(event: Any?) {}

    protected fun injectViewModel() {
        val vm = createViewModel()
        // The provider is scoped to this fragment and looks up by the runtime class of the created
        // instance.
        viewModel = ViewModelProvider(this, CommunityBaseViewModel.factory(vm)).get(vm.javaClass)
        // Observes the fragment's lifecycle, not the view's; onDestroy removes it.
        lifecycle.addObserver(viewModel)
    }


    override fun navigate(target: Any?) {}

    override fun finishPage() {
        // Nothing happens if the fragment has no activity or the activity is already finishing.
        activity?.takeIf { !it.isFinishing }?.finish()
    }

    override fun showToastView(msg: String?) {
        // A null or empty message shows no toast.
        msg?.takeIf { it.isNotEmpty() }?.let {
            UiSpecsToastUtils.showToast(activity, msg)
        }
    }


    override fun showEmptyView(isShow: Boolean) {}

    protected fun initInternalObserver() {
        // LoadingView状态的监听
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            showLoadingView(it)
        })
        // EmptyView状态的监听
        viewModel.emptyViewEvent.observe(viewLifecycleOwner, Observer {
            showEmptyView(it)
        })
        // Toast事件的监听
        viewModel.toastEvent.observe(viewLifecycleOwner, Observer {
            // consume gives null once the event was handled, so a replay does nothing; types other
            // than the three listed fall back to a plain toast.
            it.consume()?.apply {
                when (type) {
                    ToastType.ALARM -> showAlarmView(text)
                    ToastType.ERROR -> showErrorView(text)
                    ToastType.SUCCESS -> showSuccessView(text)
                    else -> showToastView(text)
                }
            }
        })
        // 页面关闭事件的监听
        viewModel.finishPageEvent.observe(viewLifecycleOwner, Observer {
            finishPage()
        })
        // 页面跳转事件的监听
        viewModel.navigateEvent.observe(viewLifecycleOwner, Observer {
            // Events of any other type are dropped, and so is a request already handled.
            val request = it.consume()
            if (request is NavigationRequest) {
                navigate(request)
            }
        })

        // SingleEvent的监听
        viewModel.singleEvent.observe(viewLifecycleOwner, Observer<ConsumableEvent<*>> {
            it.consume()?.let { content -> receiveSingleEvent(content) }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        injectViewModel()
        initialize(viewModel, savedInstanceState)
        initInternalObserver()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where onCreateView never ran and viewModel was never assigned.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
    }
}
