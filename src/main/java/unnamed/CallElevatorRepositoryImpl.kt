/*
 * Implements the elevator repository by forwarding every request to one ElevatorBusiness instance
 * and adapting its result listeners to workbench callbacks. Each public request method wraps the
 * caller's callback in a listener class that passes success data to onSuccess and the failure code
 * and message to onError. The same business object serves all requests made through this
 * repository, and onDestroy hands cleanup to it.
 */
package unnamed

import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean
import com.tuya.smart.workbench.domain.bean.CallElevatorListBean
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback
import com.tuya.smart.workbench.domain.repository.CallElevatorRespository

class CallElevatorRepositoryImpl : CallElevatorRespository {
    /**
     * Created once per repository and shared by every request; its cleanup is triggered only
     * through onDestroy below.
     */
    private val elevatorBusiness = ElevatorBusiness()

    override fun callElevator(
        blockId: String,
        elevatorId: String,
        targetFloor: String?,
        endFloor: String,
        result: IWorkBenchResultCallback<String?>?
    ) {
        // targetFloor may be null and is passed through unchanged; the String result reaches the
        // caller through CallElevatorStringListener.
        elevatorBusiness.controlElevator(
            blockId,
            elevatorId,
            targetFloor,
            endFloor,
            CallElevatorStringListener(result)
        )
    }

    override fun queryElevatorFloor(
        blockId: String,
        elevatorId: String,
        result: IWorkBenchResultCallback<CallElevatorFloorBean?>?
    ) {
        // The floor result is delivered as a CallElevatorFloorBean through
        // CallElevatorFloorListener, which may be null on success.
        elevatorBusiness.queryElevatorFloors(blockId, elevatorId, CallElevatorFloorListener(result))
    }

    override fun queryElevatorList(
        blockId: String,
        content: String,
        elevatorQuality: Int,
        elevatorFloor: Int,
        result: IWorkBenchResultCallback<CallElevatorListBean?>?
    ) {
        // The search text and both Int filters are passed as given, with no validation or defaults
        // applied here.
        elevatorBusiness.queryElevatorList(
            blockId,
            content,
            elevatorQuality,
            elevatorFloor,
            CallElevatorListListener(result)
        )
    }

    /**
     * Delegates cleanup to the shared business object, which is the only state this repository
     * holds.
     */
    override fun onDestroy() {
        elevatorBusiness.onDestroy()
    }

    /**
     * Adapts Business results to the caller's callback. A null callback turns both outcomes into
     * no-ops, and a null error response yields onError(null, null).
     */
    internal class CallElevatorStringListener(private val callback: IWorkBenchResultCallback<String?>?) :
        Business.ResultListener<String?> {

        override fun onFailure(error: BusinessResponse?, t: String?, msg: String?) {
            callback?.onError(error?.errorCode, error?.errorMsg)
        }

        override fun onSuccess(result: BusinessResponse?, t: String?, msg: String?) {
            callback?.onSuccess(t)
        }
    }

    /**
     * Same forwarding as CallElevatorStringListener, typed for the floor bean; msg and the success
     * response object are ignored.
     */
    internal class CallElevatorFloorListener(private val callback: IWorkBenchResultCallback<CallElevatorFloorBean?>?) :
        Business.ResultListener<CallElevatorFloorBean?> {
        override fun onSuccess(result: BusinessResponse?, t: CallElevatorFloorBean?, msg: String?) {
            callback?.onSuccess(t)
        }

        override fun onFailure(error: BusinessResponse?, t: CallElevatorFloorBean?, msg: String?) {
            callback?.onError(error?.errorCode, error?.errorMsg)
        }
    }

    /**
     * Same forwarding pattern, typed for the list bean; only t reaches onSuccess.
     */
    internal class CallElevatorListListener(private val callback: IWorkBenchResultCallback<CallElevatorListBean?>?) :
        Business.ResultListener<CallElevatorListBean?> {
        override fun onSuccess(result: BusinessResponse?, t: CallElevatorListBean?, msg: String?) {
            callback?.onSuccess(t)
        }

        override fun onFailure(error: BusinessResponse?, t: CallElevatorListBean?, msg: String?) {
            callback?.onError(error?.errorCode, error?.errorMsg)
        }
    }
}
