/*
 * Forwards elevator calls, elevator list queries and floor queries from the contract to the
 * repository unchanged, adding no logic of its own. Each result comes back only through the
 * nullable callback passed in, so the presenter keeps no state beyond the repository reference.
 * Calling release hands teardown to the repository's onDestroy.
 */
package unnamed

import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean
import com.tuya.smart.workbench.domain.bean.CallElevatorListBean
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback
import com.tuya.smart.workbench.domain.repository.CallElevatorRespository

class CallElevatorPresenter(private val callElevatorRespository: CallElevatorRespository) : CallElevatorContract() {
    override fun callElevator(
        blockId: String,
        elevatorId: String,
        beginFloor: String,
        endFloor: String,
        workBenchResultCallback: IWorkBenchResultCallback<String>?
    ) {

        callElevatorRespository.callElevator(blockId, elevatorId, beginFloor, endFloor, workBenchResultCallback)
    }

    override fun fetchElevatorList(
        blockId: String,
        content: String,
        pageSize: Int,
        lastRowKey: Int,
        iWorkBenchResultCallback: IWorkBenchResultCallback<CallElevatorListBean>?
    ) {
        // The list query maps to queryElevatorList with its arguments kept in the same order.
        callElevatorRespository.queryElevatorList(blockId,content,pageSize,lastRowKey,iWorkBenchResultCallback)
    }

    override fun fetchFloorList(blockId: String, elevatorId: String, iWorkBenchResultCallback: IWorkBenchResultCallback<CallElevatorFloorBean>?) {
        callElevatorRespository.queryElevatorFloor(blockId,elevatorId,iWorkBenchResultCallback)
    }


    override fun release() {
        callElevatorRespository.onDestroy()
    }
}
