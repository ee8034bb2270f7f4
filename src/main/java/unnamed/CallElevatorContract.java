/*
 * Abstract contract for the call-elevator presenter: it lists elevators page by page, lists a
 * chosen elevator's floors, sends the call itself, and release ends its work.
 */
package unnamed;

import com.tuya.smart.workbench.domain.bean.CallElevatorFloorBean;
import com.tuya.smart.workbench.domain.bean.CallElevatorListBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;

/**
 * What the call-elevator screen asks of its presenter.
 */
public abstract class CallElevatorContract {

    /**
     * Floors are passed as text, and the answer reaches the callback as a String.
     */
    public abstract void callElevator(String blockId, String elevatorId, String beginFloor, String endFloor, IWorkBenchResultCallback<String> callback);

    public abstract void fetchElevatorList(String blockId, String content, int pageSize, int lastRowKey, IWorkBenchResultCallback<CallElevatorListBean> callback);

    public abstract void fetchFloorList(String blockId, String elevatorId, IWorkBenchResultCallback<CallElevatorFloorBean> callback);

    public abstract void release();
}
