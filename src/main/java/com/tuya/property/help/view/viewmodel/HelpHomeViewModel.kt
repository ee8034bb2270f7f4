/*
 * Keeps the pending-order count for the help list page in a LiveData that a screen observes. A
 * caller asks for a refresh with a block id. The ViewModel starts the SDK request for the pending
 * task count and hands back the LiveData at once, and the SDK callback later posts the result into
 * it. Every path reads and writes the same pendingCount instance, so an observer attached through
 * either public method sees each later update. On failure the count is posted as 0, and on a null
 * success result nothing is posted.
 */
package com.tuya.property.help.view.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.android.callback.ITuyaPropertyResultCallback
import com.tuya.property.sdk.android.TuyaPropertySDK
import unnamed.Tracer

/**
 * 物业在线帮修列表页面service ViewModel
 */
class HelpHomeViewModel(application: Application) :
    CommunityBaseViewModel(application){

    /**
     * 获取待接单数量
     */
    private var pendingCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * 接口调用loading状态
     */
    private var loadingState : MutableLiveData<Boolean> = MutableLiveData();


    /**
     * Returns the shared LiveData without starting a request, so it holds whatever was last
     * posted, or no value if no fetch has finished yet. The failure callback also posts through
     * this getter, so both callback paths write the same object.
     */
    fun getPendingCount(): MutableLiveData<Int>{
        return pendingCount
    }

    /**
     * Starts a new fetch for the given block and returns the same LiveData instance each time, so
     * repeated calls never hand an observer a second stream.
     */
    fun refreshPendingCount(blockId: String?): MutableLiveData<Int>{
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        if(null == pendingCount){
            pendingCount = MutableLiveData()
        }
        // The fetch is asynchronous and the new count is not in the LiveData when this returns, so
        // callers must observe the result rather than read its value right after the call.
        fetchPendingCount(blockId)
        return pendingCount
    }

    /**
     * 获取待接单数量
     */
    private fun fetchPendingCount(blockId: String?){
        // blockId is passed through as given, including null. The result arrives in the SDK
        // callback, which is why both branches use postValue: it can be called from any thread and
        // delivers the value on the main thread.
        TuyaPropertySDK.getButterHelpInstance().fetchPendingTaskCount(blockId, "", object : ITuyaPropertyResultCallback<Int> {
            // Both error strings are ignored, so observers see the failure only as a count of
            // zero.
            override fun onFailure(s: String?, s1: String?) {
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                // A failed request resets the count. For example, a badge showing 3 drops to 0
                // after a failed refresh instead of keeping the old number.
                getPendingCount().postValue(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
            }

            // A successful non-null result replaces the count. For example, t = 5 makes observers
            // receive 5.
            override fun onSuccess(t: Int?) {
                // When the SDK returns null, no value is posted, so observers keep their last
                // count instead of seeing 0 as they would on failure.
                t?.let {
                    // postValue only queues the value for the main thread. If two refreshes finish
                    // before it runs, observers get only the later count.
                    pendingCount.postValue(t)
                }
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.mark()
                Tracer.step(0)
                Tracer.step(0)
                Tracer.mark()
            }


        })
        // The method returns as soon as the callback is registered. The count is written only
        // inside the callback, never on this path.
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.step(0)
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
        Tracer.mark()
        Tracer.step(0)
    }

}
