/*
 * Fetches visitor statistics for a community and publishes them through a LiveData the view
 * observes. loadStatistics passes the community id to the repository. On success the result is
 * posted; on any error a newly built, default TuyaPropertyVisitorStatisticsBean is posted instead,
 * so observers still get a value. onDestroy passes teardown to the repository.
 */
package com.tuya.property.visitors.view.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorStatisticsBean
import com.tuya.property.visitors.domain.callback.IVisitorCallback
import unnamed.BaseVisitorRepository
import unnamed.VisitorApi
import unnamed.VisitorRepositoryDelegate

class VisitorsShowModel(application: Application) : CommunityBaseViewModel(application) {
    private var visitorDataSource: BaseVisitorRepository? = VisitorRepositoryDelegate(VisitorApi())

    private var statisticsLiveData: MutableLiveData<TuyaPropertyVisitorStatisticsBean>? = MutableLiveData()

    fun getStatistics(): MutableLiveData<TuyaPropertyVisitorStatisticsBean>? {
        return statisticsLiveData
    }

    fun loadStatistics(communityId: String) {
        visitorDataSource?.getVisitorStatistics(communityId, object : IVisitorCallback<TuyaPropertyVisitorStatisticsBean> {
            override fun onSuccess(result: TuyaPropertyVisitorStatisticsBean) {
                getStatistics()?.postValue(result)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                // The error code and message are dropped, so observers get only the bean as its
                // no-argument constructor builds it.
                getStatistics()?.postValue(TuyaPropertyVisitorStatisticsBean())
            }
        })
    }

    override fun onDestroy() {
        visitorDataSource?.onDestroy()
    }
}
