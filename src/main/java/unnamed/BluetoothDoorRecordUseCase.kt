package unnamed

import com.tuya.smart.community.bluetooth.opendoor.domain.repository.IBluetoothOpendoorRepository

class BluetoothDoorRecordUseCase(private val repository: IBluetoothOpendoorRepository) : SuspendResultCall() {
    override suspend fun execute(p: Any?): Any? {
        // This cast throws unless p is an AccessControlRequest, null included.
        val param = p as AccessControlRequest
        return queryRecords(param)
    }

    protected suspend fun queryRecords(param: AccessControlRequest): ArrayList<AccessControlDevice>? {
        return repository.getAccessControlDevices(param)
    }
}
