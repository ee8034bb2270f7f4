/*
 * Fetches the task list for a given crCode and blockId and publishes the result through a LiveData
 * that the view gets from getTaskListLiveData. A blocking progress indicator is shown while the
 * single repository call is running. A failure posts nothing to the LiveData, so observers keep
 * any earlier list, and the user sees a toast only when an error code is present.
 */
package com.tuya.property.help.view.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean
import com.tuya.property.help.domain.callback.IHelpCallback
import com.tuya.property.help.domain.repository.HelpButlerRepository
import com.tuya.smart.uispecs.component.ProgressUtil
import unnamed.ButlerHelpRepository
import unnamed.UiSpecsToastUtils

/**
 * A null Application throws NullPointerException here, even though the parameter type allows null.
 */
class HelpTaskViewModel(application: Application?): CommunityBaseViewModel(application!!) {
    private val repository = ButlerHelpRepository(HelpButlerRepository())
    private val taskListLiveData = MutableLiveData<TuyaPropertyButlerHelpTaskListBean>()

    fun loadTasks(context: Context, crCode:String, blockId:String) {
        // Each ProgressUtil.showLoading(context) here is matched by a ProgressUtil.hideLoading() on both the success and the error path.
        ProgressUtil.showLoading(context)
        repository.getTaskList(crCode, blockId, object: IHelpCallback<TuyaPropertyButlerHelpTaskListBean>{
            override fun onSuccess(result: TuyaPropertyButlerHelpTaskListBean) {
                // postValue replaces any earlier list and delivers it to observers on the main
                // thread.
                taskListLiveData.postValue(result)
                ProgressUtil.hideLoading()
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                // Errors with an empty or null code show no toast. Otherwise errorMsg is shown as
                // given.
                if (!TextUtils.isEmpty(errorCode)) {
                    UiSpecsToastUtils.showToast(getApplication(), errorMsg)
                }
                ProgressUtil.hideLoading()
            }

        })
    }

    fun getTaskListLiveData(): MutableLiveData<TuyaPropertyButlerHelpTaskListBean> = taskListLiveData
}
