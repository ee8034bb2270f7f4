/*
 * Exposes the door-device repository as a suspend use case: execute casts its untyped argument to
 * an AccessControlRequest and returns the repository's device list unchanged.
 */
package unnamed

import com.tuya.smart.community.bluetooth.opendoor.domain.repository.IBluetoothOpendoorRepository

class BluetoothDoorRecordUseCase(private val repository: IBluetoothOpendoorRepository) : SuspendResultCall<Any?, ArrayList<AccessControlDevice>>() {
    override suspend fun execute(p: Any?): ArrayList<AccessControlDevice>? {
        // A null or non-request argument fails here with a cast exception, before the repository
        // is reached.
        val param = p as AccessControlRequest
        return queryRecords(param)
    }

    protected suspend fun queryRecords(param: AccessControlRequest): ArrayList<AccessControlDevice>? {
        return repository.getAccessControlDevices(param)
    }
}
