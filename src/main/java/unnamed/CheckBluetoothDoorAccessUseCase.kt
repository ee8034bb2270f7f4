/*
 * Records a door opening through the bluetooth open-door repository, handing the params to it
 * unchanged and returning its nullable Boolean.
 */
package unnamed

import com.tuya.smart.community.bluetooth.opendoor.domain.repository.IBluetoothOpendoorRepository

class CheckBluetoothDoorAccessUseCase(
    private val repository: IBluetoothOpendoorRepository,
) : SuspendResultCall<DoorOpenParams, Boolean>() {

    override suspend fun execute(params: DoorOpenParams): Boolean? {
        return repository.recordOpenDoor(params)
    }
}
