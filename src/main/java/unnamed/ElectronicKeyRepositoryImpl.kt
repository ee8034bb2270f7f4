/*
 * Opens doors and lists them for the electronic key. Each request goes to the one
 * AccessControlBusiness this repository creates, with the caller's callback wrapped in
 * ResultListener. onDestory passes teardown on to that same business.
 */
package unnamed

import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.workbench.domain.bean.ElectronicKeyListBean
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback
import com.tuya.smart.workbench.domain.repository.ElectronicKeyRespository

/**
 * The doors of the electronic key through AccessControlBusiness; failures hand on the response's
 * error code and message.
 */
class ElectronicKeyRepositoryImpl : ElectronicKeyRespository {
    private val business = AccessControlBusiness()

    override fun controlAccess(blockId: String, accessId: String, callback: IWorkBenchResultCallback<String>?) {
        business.controlAccess(blockId, accessId, ResultListener(callback))
    }

    override fun getAccessList(blockId: String, content: String, page: Int, limit: Int, callback: IWorkBenchResultCallback<ElectronicKeyListBean>?) {
        business.getAccessList(blockId, content, page, limit, ResultListener(callback))
    }

    override fun onDestory() {
        business.onDestroy()
    }

    /**
     * Adapts the network listener to the workbench callback. A null callback drops the outcome,
     * and a null response gives onError a null code and message. The result value passed to
     * onFailure is ignored.
     */
    internal class ResultListener<T>(private val callback: IWorkBenchResultCallback<T>?) : Business.ResultListener<T> {
        override fun onSuccess(response: BusinessResponse?, result: T, apiName: String?) {
            callback?.onSuccess(result)
        }

        override fun onFailure(response: BusinessResponse?, result: T, apiName: String?) {
            callback?.onError(response?.errorCode, response?.errorMsg)
        }
    }
}
