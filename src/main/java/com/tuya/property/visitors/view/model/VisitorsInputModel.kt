/*
 * Backs a visitor-registration input screen. It loads a space's home tree, the visit reasons and
 * car info through a VisitorInputDelegate, and validates a VisitorAddRequest before submitting it.
 * Each reply arrives in a callback and is passed on with postValue, so the screen sees it by
 * observing the LiveData returned from the getters. Failures from the home tree, submit and
 * validation all share errorLiveData, while failures loading reasons show a toast instead.
 */
package com.tuya.property.visitors.view.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import com.tuya.property.android.visitor.bean.TuyaPropertyCarBean
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorHomeTreeBean
import com.tuya.property.android.visitor.bean.TuyaPropertyVisitorReasonBean
import com.tuya.property.visitors.domain.callback.IVisitorCallback
import com.tuya.property.visitors.domain.request.VisitorAddRequest
import com.tuya.property.visitors.view.StringRes
import java.util.regex.Pattern
import unnamed.ApiClient
import unnamed.UiSpecsToastUtils
import unnamed.VisitorInputDelegate

class VisitorsInputModel(application: Application) : CommunityBaseViewModel(application),
  IVisitorsInputModel {
  private val dateFormat = "yyyy-MM-dd HH:mm"
  private var reasonLiveData: MutableLiveData<ArrayList<TuyaPropertyVisitorReasonBean>> = MutableLiveData()
  private var repository: VisitorInputDelegate? = VisitorInputDelegate(ApiClient())
  private var carCheckLiveData: MutableLiveData<Boolean>? = MutableLiveData()
  private var errorLiveData: MutableLiveData<String>? = MutableLiveData()
  private var submitLiveData: MutableLiveData<Boolean>? = MutableLiveData()
  private var homeTreeLiveData: MutableLiveData<ArrayList<TuyaPropertyVisitorHomeTreeBean>>? = MutableLiveData()

  /**
   * Returns true only when carNum is non-empty and the whole string matches the pattern from the
   * car_num_reg resource, because Pattern.matches needs a full match.
   */
  private fun isCarNumValid(carNum: String): Boolean {
    val string = getAppContext().getString(StringRes.car_num_reg)
    return !(carNum.isEmpty() || !Pattern.matches(string, carNum))
  }

  /**
   * Runs the checks in order: phones, then times, then car number. The first failure posts its
   * single message and returns false. A null request skips every check and returns true.
   */
  private fun validateAddRequest(visitorAddRequest: VisitorAddRequest?): Boolean {
    visitorAddRequest?.run {
      // Both phones must be 11 characters long and start with "1". For example, "13800000000"
      // passes, but "0138000000" fails on its length and its first digit.
      if (!(intervieweePhone.length == 11 && intervieweePhone.startsWith("1") && visitorPhone.length == 11 && visitorPhone.startsWith(
          "1"
        ))
      ) {
        errorLiveData?.postValue(getAppContext().getString(StringRes.ty_property_visitor_input_invalid_phone))
        return false
      }
      // Only an end earlier than the start is rejected, so equal times pass.
      if (endTime < startTime) {
        errorLiveData?.postValue(
          getAppContext().getString(StringRes.ty_property_visitor_input_invalid_end_time)
        )
        return false
      }
      // The car number is checked only when driveCar is 1.
      if (driveCar == 1 && !isCarNumValid(carNum)) {
        errorLiveData?.postValue(
          getAppContext().getString(StringRes.ty_property_visitor_input_invalid_car_num)
        )
        return false
      }
    }

    return true
  }

  private fun getAppContext(): Application = getApplication()

  override fun loadHomeTree(spaceTreeId: String) {
    // The loading view is shown here and hidden in both callbacks.
    showLoadingView(true)
    repository?.getHomeTree(spaceTreeId,
      object : IVisitorCallback<ArrayList<TuyaPropertyVisitorHomeTreeBean>> {
      override fun onSuccess(result: ArrayList<TuyaPropertyVisitorHomeTreeBean>?) {
        showLoadingView(false)
        homeTreeLiveData?.postValue(result)
      }

      override fun onError(code: String?, error: String?) {
        showLoadingView(false)
        // With a null message nothing is posted, but the loading view is still hidden.
        error?.let {
          errorLiveData?.postValue(error)
        }
      }
    })
  }

  override fun checkHasCar(projectId: String) {
    repository?.getCarInfo(projectId, object : IVisitorCallback<TuyaPropertyCarBean> {
      override fun onSuccess(result: TuyaPropertyCarBean) {
        // Posts true only when hasCar is 1. Any other value posts nothing, so observers keep the
        // earlier value.
        if (result.hasCar == 1) {
          carCheckLiveData?.postValue(true)
        }
      }

      override fun onError(code: String?, error: String?) {
        // A failed lookup also posts true.
        carCheckLiveData?.postValue(true)
      }
    })
  }

  override fun submitVisitor(visitorAddRequest: VisitorAddRequest) {
    // An invalid request never reaches the repository, because validateAddRequest has already
    // posted its error.
    if (validateAddRequest(visitorAddRequest)) {
      repository?.addVisitor(visitorAddRequest, object : IVisitorCallback<String> {
        override fun onSuccess(result: String) {
          submitLiveData?.postValue(true)
        }

        override fun onError(code: String?, error: String?) {
          error?.run {
            errorLiveData?.postValue(error)
          }
        }
      })
    }
  }

  fun getSubmitLiveData(): MutableLiveData<Boolean>? {
    return submitLiveData
  }

  fun getErrorLiveData(): MutableLiveData<String>? {
    return errorLiveData
  }

  fun getCarCheckLiveData(): MutableLiveData<Boolean>? {
    return carCheckLiveData
  }

  fun getHomeTreeLiveData(): MutableLiveData<ArrayList<TuyaPropertyVisitorHomeTreeBean>>? {
    return homeTreeLiveData
  }

  fun loadVisitReasons(blockId: String) {
    repository?.getVisitorReasons(blockId,
      object : IVisitorCallback<ArrayList<TuyaPropertyVisitorReasonBean>> {
      override fun onSuccess(list: ArrayList<TuyaPropertyVisitorReasonBean>?) {
        reasonLiveData.postValue(list)
      }

      override fun onError(code: String?, error: String?) {
        // Shows the error message, and only when the message is non-empty. Nothing is
        // posted to reasonLiveData.
        if (!TextUtils.isEmpty(error)) {
          UiSpecsToastUtils.showToast(getApplication<Application>(), error)
        }
      }
    })
  }

  fun getReasonLiveData(): MutableLiveData<ArrayList<TuyaPropertyVisitorReasonBean>> {
    return reasonLiveData
  }

  override fun onDestroy() {
    // Hands teardown to the delegate when the screen is destroyed.
    repository?.onDestroy()
  }
}
