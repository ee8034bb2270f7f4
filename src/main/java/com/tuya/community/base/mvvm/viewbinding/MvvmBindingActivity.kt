/*
 * Base activity that creates its view model through a factory, ties it to the activity lifecycle,
 * and turns the model's LiveData events into UI calls. init runs injectViewModel, then the
 * subclass's initialize, then initInternalObserver, so viewModel is assigned before subclass setup
 * reads it and observers attach only after that setup. Loading, empty-view, toast, finish,
 * navigation and single events each go to an overridable hook. Toast, navigation and single events
 * arrive wrapped in ConsumableEvent, and a null from consume() skips them.
 */
package com.tuya.community.base.mvvm.viewbinding

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.community.base.mvvm.ConsumableEvent
import com.tuya.community.base.mvvm.NavigationRequest
import com.tuya.community.base.mvvm.ViewBehavior
import com.tuya.community.base.mvvm.bean.ToastEvent
import unnamed.UiSpecsToastUtils
import unnamed.ToastType

abstract class MvvmBindingActivity<B : ViewBinding, VM : CommunityBaseViewModel> : BindingActivity<B>(), ViewBehavior {

    /**
     * Reading this before injectViewModel runs throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM

    val activityViewModel: VM
        get() = viewModel

    override fun finishPage() {
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {
        injectViewModel()
        initialize(savedInstanceState)
        initInternalObserver()
    }

    protected fun initInternalObserver() {
        viewModel.loadingEvent.observe(this, object : Observer<Any?> {
            private fun dispatchLoading(loading: Boolean) {
                showLoadingView(loading)
            }

            override fun onChanged(loading: Any?) {
                // loadingEvent must carry a non-null Boolean, or this cast throws.
                dispatchLoading(loading as Boolean)
            }
        })
        viewModel.emptyViewEvent.observe(this, object : Observer<Any?> {
            private fun dispatchEmptyView(empty: Boolean) {
                showEmptyView(empty)
            }

            override fun onChanged(showEmptyView: Any?) {
                dispatchEmptyView(showEmptyView as Boolean)
            }
        })
        viewModel.toastEvent.observe(this, object : Observer<Any?> {
            private fun dispatchToast(consumableEvent: ConsumableEvent<ToastEvent>) {
                // A null from consume() skips the toast entirely.
                consumableEvent.consume()?.let { event ->
                    when (event.type) {
                        ToastType.SUCCESS -> {
                            showSuccessView(event.text)
                        }
                        ToastType.ERROR -> {
                            showErrorView(event.text)
                        }
                        ToastType.ALARM -> {
                            showAlarmView(event.text)
                        }
                        else -> {
                            // Any type other than SUCCESS, ERROR or ALARM falls back to the plain
                            // toast, which ignores null or empty text.
                            showToastView(event.text)
                        }
                    }
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun onChanged(event: Any?) {
                dispatchToast(event as ConsumableEvent<ToastEvent>)
            }
        })
        viewModel.finishPageEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(finish: Any?) {
                // The posted value is ignored, so any emission finishes the page through the
                // overridable finishPage.
                finishPage()
            }
        })
        viewModel.navigateEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(navigationRequest: Any?) {
                // Values that are not a NavigationRequest are dropped, and so is a request already
                // handled (redelivered to a new observer, consume() gives null).
                val request = (navigationRequest as ConsumableEvent<*>).consume()
                if (request is NavigationRequest) {
                    navigate(request)
                }
            }
        })
        viewModel.singleEvent.observe(this, object : Observer<Any?> {
            private fun dispatchSingleEvent(consumableEvent: ConsumableEvent<Any>) {
                consumableEvent.consume()?.let {
                    receiveSingleEvent(it)
                }
            }

            @Suppress("UNCHECKED_CAST")
            override fun onChanged(event: Any?) {
                dispatchSingleEvent(event as ConsumableEvent<Any>)
            }
        })
    }

    protected fun injectViewModel() {
        val model = createViewModel()
        // ViewModelProvider calls the factory only when no model of this class is stored yet. A
        // model kept across a configuration change is returned instead, and the freshly built one
        // is discarded.
        viewModel = ViewModelProvider(this, CommunityBaseViewModel.factory(model))
            .get(model::class.java)
        // The model then receives this activity's lifecycle callbacks until onDestroy removes it.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    protected abstract fun createViewModel(): VM

    /**
     * 初始化
     */
    protected abstract fun initialize(savedInstanceState: Bundle?)

    /**
     * Does nothing by default. Subclasses override this to act on the NavigationRequest that the
     * navigation observer passes in.
     */
    open fun navigate(navigationRequest: Any?) {

    }

    /**
     * 接收单次包装事件
     */
    open fun receiveSingleEvent(event: Any?) {

    }

    override fun showToastView(text: String?) {
        // A null or empty text shows no toast.
        text?.let {
            if (text.isNotEmpty()) {
                UiSpecsToastUtils.showToast(this, text)
            }
        }
    }

    /**
     * Does nothing by default, so empty-view events have no effect unless a subclass overrides
     * this.
     */
    open fun showEmptyView(isEmpty: Boolean) {

    }
}
