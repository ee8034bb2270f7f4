/*
 * Uploads an open-door record through the Bluetooth open-door repository, narrowing
 * SuspendResultCall's untyped params to DoorOpenParams.
 */
package unnamed

import com.tuya.smart.community.bluetooth.opendoor.domain.repository.IBluetoothOpendoorRepository

class BluetoothOpenDoorUseCase(private val repository: IBluetoothOpendoorRepository) :
    SuspendResultCall<Any?, Boolean>() {

    override suspend fun execute(params: Any?): Boolean? {
        // A null or non-DoorOpenParams argument makes this cast throw.
        return openDoor(params as DoorOpenParams)
    }

    protected suspend fun openDoor(params: DoorOpenParams): Boolean? {
        return repository.uploadOpenDoorRecord(params)
    }
}
