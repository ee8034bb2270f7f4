/*
 * Looks up the access control devices for a room by passing the request to the repository in a
 * suspend call. execute only calls queryDevices, and a null from the repository comes back as
 * null.
 */
package unnamed

import com.tuya.smart.community.bluetooth.opendoor.domain.repository.IBluetoothOpendoorRepository

class BluetoothOpendoorExecutor(private val repository: IBluetoothOpendoorRepository) : SuspendResultCall<AccessControlRequest, ArrayList<AccessControlDevice>>() {

    override suspend fun execute(request: AccessControlRequest): ArrayList<AccessControlDevice>? {
        return queryDevices(request)
    }

    protected suspend fun queryDevices(request: AccessControlRequest): ArrayList<AccessControlDevice>? {
        return repository.getAccessControlDevicesByRoom(request)
    }
}
