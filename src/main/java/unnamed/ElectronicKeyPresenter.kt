/*
 * Presenter that forwards each workbench request unchanged to an ElectronicKeyRespository. Access
 * control and the paged key list pass their arguments and callback straight through, so results
 * arrive only through the callbacks. destroy hands teardown to the repository.
 */
package unnamed

import com.tuya.smart.workbench.domain.bean.ElectronicKeyListBean
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback
import com.tuya.smart.workbench.domain.repository.ElectronicKeyRespository

class ElectronicKeyPresenter internal constructor(private var repository: ElectronicKeyRespository) :
    BaseWorkBenchPresenter() {
    override fun fetchAccessStatus(blockId: String, accessId: String, callback: IWorkBenchResultCallback<String>?) {
        repository.controlAccess(blockId, accessId, callback)
    }

    override fun queryKeyList(
        blockId: String,
        content: String,
        page: Int,
        limit: Int,
        callback: IWorkBenchResultCallback<ElectronicKeyListBean?>?
    ) {
        repository.getAccessList(blockId, content, page, limit, callback)
    }

    override fun destroy() {
        repository.onDestory()
    }
}
