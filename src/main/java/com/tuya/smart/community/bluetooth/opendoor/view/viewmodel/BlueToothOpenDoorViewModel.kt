/*
 * Drives a Bluetooth LE door opening. It loads the access-control devices allowed for a block (and
 * a room, in community mode), then scans for a device whose MAC address is on that list. It
 * connects to that device over GATT, runs a notify, challenge and answer exchange through
 * DoorCodec, and reports the outcome. parseIntent must run first so that blockId, roomId and
 * isCommunity are set; initialize then registers the adapter-state receiver and fetches the device
 * list, and startBluetoothScan starts the scan. The door's outcome goes to resultFlow, the link is
 * dropped, and an access record is uploaded, whose server answer goes to openResultFlow.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tuya.community.base.mvvm.CommunityBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccessControlDevice
import unnamed.AccessControlRequest
import unnamed.BlePermissionChecker
import unnamed.BluetoothDoorRecordUseCase
import unnamed.BluetoothOpenDoorUseCase
import unnamed.BluetoothOpendoorExecutor
import unnamed.CheckBluetoothDoorAccessUseCase
import unnamed.DoorOpenParams
import java.util.UUID

/**
 * 蓝牙开门
 */
@SuppressLint("MissingPermission")
class BlueToothOpenDoorViewModel(
    application: Application,
    private val communityAccessControlUseCase: BluetoothOpendoorExecutor,
    private val communityUploadRecordUseCase: BluetoothOpenDoorUseCase,
    private val propertyAccessControlUseCase: BluetoothDoorRecordUseCase,
    private val propertyUploadRecordUseCase: CheckBluetoothDoorAccessUseCase
) : CommunityBaseViewModel(application) {
    /**
     * Read from the launching Intent by parseIntent; each network call below returns early while
     * it is empty.
     */
    private var blockId: String? = null
    private var roomId: String? = null
    /**
     * Chooses the community use cases (block and room) or the property ones (block only), both for
     * the device list and for the record upload.
     */
    private var isCommunity = false
    private var bluetoothAdapter: BluetoothAdapter? = null
    private val doorCodec: DoorCodec by lazy { DoorCodec() }
    /**
     * Stays null until openDoor's request finishes, and scan results that arrive before then are
     * ignored; null data from the use case also leaves it null.
     */
    val deviceListFlow = MutableStateFlow<ArrayList<AccessControlDevice>?>(null)
    private var bleScanner: BluetoothLeScanner? = null
    private var bluetoothDevice: BluetoothDevice? = null
    private var bluetoothGatt: BluetoothGatt? = null
    private var gattService: BluetoothGattService? = null
    private var characteristic: BluetoothGattCharacteristic? = null
    private var deviceInfo: AccessControlDevice? = null

    /**
     * Gates handleScannedDevice: startBluetoothScan sets it and the first matching device clears
     * it, so later scan results start no second connection even though the scan keeps running.
     */
    private var scanning = false
    /**
     * Used as a phase flag within a connection: true after setup means the next notification is
     * the device's challenge, and clearing it after the answer makes the following notification
     * count as the open result.
     */
    private var connected = false
    /**
     * Carries the server's answer to the record upload, or false when the call returned no data.
     */
    val openResultFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Carries the door's own open result, emitted at most once per connection.
     */
    val resultFlow: MutableSharedFlow<Result<Boolean>> = MutableSharedFlow()

    /**
     * Holds one of the companion codes, posted so that it can be set from the receiver's thread.
     */
    val bluetoothStateLiveData = MutableLiveData<Int>()

    private val stateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Any exception while reading the state or checking permission is swallowed,
                    // and then no code is posted.
                    runCatching {
                        handleAdapterState(intent)
                    }
                }
            }
        }
    }

    private fun handleAdapterState(intent: Intent) {
        // A missing extra defaults to 0, which is not STATE_ON, so it counts as off; the
        // turning-on and turning-off states also count as off.
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
        val isBlueToothStatesOn = state == BluetoothAdapter.STATE_ON

        " isBlueToothStatesOn : $isBlueToothStatesOn"

        val hasBluetoothPermission = BlePermissionChecker.hasBluetoothPermission(getApplication())
        " hasBluetoothPermission : $hasBluetoothPermission"

        // Two flags give four codes: off with permission gives 3, off without permission 0, on
        // without permission 1, and on with permission 2.
        var result: Int
        if (!isBlueToothStatesOn) {
            //蓝牙未开启
            result = if (hasBluetoothPermission) {
                BLUETOOTH_DISABLED
            } else {
                BLUETOOTH_DISABLED_AND_UNAUTHORIZED
            }
        } else {
            //蓝牙已开启
            result = if (!hasBluetoothPermission) {
                BLUETOOTH_ENABLE_BUT_UNAUTHORIZED
            } else {
                BLUETOOTH_CORRECT
            }
        }
        bluetoothStateLiveData.postValue(result)
    }

    private fun registerStateReceiver() {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered on the application context; onCleared unregisters it.
        getApplication<Application>().registerReceiver(stateReceiver, filter)
    }


    private fun initBluetoothAdapter() {
        // With no adapter, or with Bluetooth off, no scan starts, and scanning stays true with no
        // other signal to the caller.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null)
            return
        val locationManager = getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val enabled = bluetoothAdapter!!.isEnabled
        when {
            enabled -> {
                //扫描蓝牙
                startBleScan()
            }
        }
    }

    @SuppressLint("NewApi")
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            handleScannedDevice(result.device)
        }
    }

    @SuppressLint("NewApi")
    private fun startBleScan() {
        // If the adapter is not connectable and discoverable, a system request to become
        // discoverable for 120 seconds is launched; NEW_TASK is needed because the application
        // context starts it. The scan below starts without waiting for the user's answer.
        if (bluetoothAdapter!!.isEnabled) {
            val scanMode = bluetoothAdapter!!.scanMode
            if (scanMode != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                val discoverableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE)
                discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 120)
                discoverableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                getApplication<Application>().startActivity(discoverableIntent)
            }
        }
        /** 开启蓝牙扫描   */
        bluetoothAdapter?.apply {
            bleScanner = bluetoothLeScanner
            bleScanner?.startScan(scanCallback)
        }
    }

    /**
     * Sets the characteristic's value and writes it on the IO dispatcher; the device's reply
     * arrives through onCharacteristicChanged.
     */
    private fun sendOpenCommand(command: ByteArray) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                characteristic?.value = command
                bluetoothGatt?.writeCharacteristic(characteristic)
            }
        }
    }

    /**
     * Emits the result, then disconnects and stops scanning, then records 1 for success or 0 for
     * failure against deviceInfo.
     */
    private fun postOpenResult(success: Boolean) {
        viewModelScope.launch {
            resultFlow.emit(Result.success(success))
        }
        stopConnection()
        recordAccess(if (success) 1 else 0)
    }

    /**
     * Needs both blockId and roomId; if either is empty, no record is sent and openResultFlow gets
     * nothing.
     */
    private fun uploadCommunityRecord(deviceId: String, accessResult: Int) {
        if (TextUtils.isEmpty(blockId))
            return
        if (roomId.isNullOrEmpty())
            return
        viewModelScope.launch {
            val params = DoorOpenParams(blockId!!, deviceId, accessResult, roomId)
            val result = communityUploadRecordUseCase.callSafely(params)
            openResultFlow.emit(result.data ?: false)
        }
    }

    /**
     * Needs only blockId and sends no room.
     */
    private fun uploadPropertyRecord(deviceId: String, accessResult: Int) {
        if (TextUtils.isEmpty(blockId))
            return
        viewModelScope.launch {
            val params = DoorOpenParams(blockId!!, deviceId, accessResult)
            val result = propertyUploadRecordUseCase.callSafely(params)
            openResultFlow.emit(result.data ?: false)
        }
    }

    private fun handleScannedDevice(device: BluetoothDevice) {
        if (!scanning)
            return
        "scan device mac : ${device.address}"
        val deviceList = deviceListFlow.value
        deviceList ?: return
        // Matches by MAC address against the fetched list; an unknown device is skipped and
        // scanning goes on.
        val findItem = deviceList.firstOrNull { device.address == it.mac } ?: return
        setDeviceInfo(findItem)
        // findItem.mac equals the device's address here, so the !! holds.
        connectDevice(findItem.mac!!)
        scanning = false
    }


    // 创建一个回调来处理连接的变化
    private fun connectDevice(mac: String) {
        if (TextUtils.isEmpty(mac))
            return

        // Any earlier GATT link is closed before a new one is made, so only one callback stays
        // live.
        bluetoothDevice = null
        bluetoothGatt?.close()
        bluetoothGatt = null

        val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
            // Descriptors still to be written; GATT allows one outstanding write, so each
            // onDescriptorWrite starts the next one.
            private val pendingDescriptors = mutableListOf<BluetoothGattDescriptor>()
            private var resultPosted = false

            // One result per connection: a link that drops after the door answered adds none.
            private fun postResult(success: Boolean) {
                if (resultPosted) return
                resultPosted = true
                postOpenResult(success)
            }

            private fun writeNextDescriptorOrOpen(gatt: BluetoothGatt) {
                // Takes descriptors from the front, drops any whose write fails to start, and
                // sends the encoded open command once none remain. With two descriptors, for
                // example, the first write returns here, its callback writes the second, and the
                // second callback sends the command.
                while (pendingDescriptors.isNotEmpty()) {
                    if (gatt.writeDescriptor(pendingDescriptors.removeAt(0)))
                        return
                }
                //发送开门指令
                val openCommand = DoorCodec.openCommand()
                val outCommand = doorCodec.encodeCommand(openCommand)
                sendOpenCommand(outCommand)
            }

            // The status is not checked, so a failed descriptor write still moves the sequence on.
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                writeNextDescriptorOrOpen(gatt)
            }

            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                when (newState) {
                    // 连接状态
                    BluetoothProfile.STATE_CONNECTED -> gatt.discoverServices()
                    // 断开连接
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // Only a disconnect with an error status posts failure. A clean one adds
                        // nothing, and the guard in postResult stops the disconnect that follows
                        // stopConnection from posting a second result.
                        if (status != BluetoothGatt.GATT_SUCCESS)
                            postResult(false)
                        gatt.close()
                    }
                }
            }

            // If the fixed service or characteristic is missing, the attempt fails at once.
            // Otherwise notification is enabled locally, and each descriptor that accepts the
            // enable value is queued for writing before the open command.
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    /**进行蓝牙连接 */
                    val service = gatt.getService(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"))
                        ?: run { postResult(false); return }
                    gattService = service
                    val gattCharacteristic = service.getCharacteristic(UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb"))
                        ?: run { postResult(false); return }
                    characteristic = gattCharacteristic
                    pendingDescriptors.clear()
                    if (gatt.setCharacteristicNotification(characteristic, true)) {
                        val descriptors = gattCharacteristic.descriptors
                        for (descriptor in descriptors) {
                            val enable = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                            if (enable) {
                                pendingDescriptors.add(descriptor)
                            }
                        }
                    }
                    // Set before any write, so the first notification after the command is treated
                    // as the challenge.
                    setConnected(true)
                    writeNextDescriptorOrOpen(gatt)
                } else {
                    "status -> $status"
                    postResult(false)
                }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                super.onCharacteristicRead(gatt, characteristic, status)

            }

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                super.onCharacteristicWrite(gatt, characteristic, status)

            }

            override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
                // 处理收到的数据
                if (isConnected){
                    val value = characteristic.value
                    val command = doorCodec.encode(value)
                    sendOpenCommand(command)
                    setConnected(false)
                }else{
                    val bytes = characteristic.value
                    val checkOpenDoorRes = doorCodec.checkResult(bytes)
                    "checkOpenDoorRes : $checkOpenDoorRes"
                    postResult(checkOpenDoorRes)
                }
            }
        }

        bluetoothDevice = bluetoothAdapter!!.getRemoteDevice(mac)
        // autoConnect is false, so this is a direct connection attempt.
        bluetoothGatt = bluetoothDevice?.connectGatt(getApplication(), false, gattCallback)
    }

    /**
     * Does nothing when no device was matched or the matched device has no id.
     */
    fun recordAccess(accessResult: Int) {
        val deviceId = deviceInfo?.deviceId
        if (deviceId.isNullOrEmpty())
            return
        if (isCommunity)
            uploadCommunityRecord(deviceId, accessResult)
        else
            uploadPropertyRecord(deviceId, accessResult)

    }

    fun setConnected(value: Boolean) {
        connected = value
    }

    val isConnected: Boolean
        get() = connected

    fun getDeviceInfo(): AccessControlDevice? {
        return deviceInfo
    }

    fun setDeviceInfo(value: AccessControlDevice?) {
        deviceInfo = value
    }

    /**
     * Fetches the allowed devices into deviceListFlow; if either id is empty nothing is fetched,
     * and no scan result will ever match.
     */
    private fun openCommunityDoor() {
        if (TextUtils.isEmpty(blockId) || TextUtils.isEmpty(roomId))
            return
        viewModelScope.launch {
            val result =
                communityAccessControlUseCase.callSafely(AccessControlRequest(blockId!!, roomId))
            deviceListFlow.emit(result.data)
        }
    }

    private fun openPropertyDoor() {
        if (TextUtils.isEmpty(blockId))
            return
        viewModelScope.launch {
            val accessControlRequest = AccessControlRequest(blockId!!, null)
            val result = propertyAccessControlUseCase.callSafely(accessControlRequest)
            deviceListFlow.emit(result.data)
        }
    }

    /**
     * The two modes use different extra keys for the block id. roomId is read only in community
     * mode, so in property mode it keeps any earlier value.
     */
    fun parseIntent(intent: Intent) {
        isCommunity = intent.getBooleanExtra("isCommunity", false)
        if (isCommunity) {
            blockId = intent.getStringExtra("blockId")
            roomId = intent.getStringExtra("roomId")
        } else {
            blockId = intent.getStringExtra("block_id")
        }
    }

    fun startBluetoothScan() {
        scanning = true
        // Failures while reading the adapter or starting the scan are swallowed.
        runCatching {
            initBluetoothAdapter()
        }
    }

    @SuppressLint("NewApi")
    fun stopConnection() {
        // The disconnect leads to onConnectionStateChange, which closes the GATT; the scan is
        // stopped only while the adapter is on.
        bluetoothGatt?.disconnect()
        bluetoothAdapter?.apply {
            if (isEnabled)
                bleScanner?.stopScan(scanCallback)
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopConnection()
        // initialize must have run first, because it is where this receiver is registered.
        getApplication<Application>().unregisterReceiver(stateReceiver)
    }

    fun initialize() {
        registerStateReceiver()
        // The device-list fetch runs in the background, and scan results that come before it
        // finishes are skipped while scanning goes on.
        openDoor()
    }

    fun openDoor() {
        if (isCommunity)
            openCommunityDoor()
        else
            openPropertyDoor()
    }

    companion object {
        /**
         * Codes posted to bluetoothStateLiveData by handleAdapterState.
         */
        const val BLUETOOTH_DISABLED_AND_UNAUTHORIZED = 0
        const val BLUETOOTH_ENABLE_BUT_UNAUTHORIZED = 1
        const val BLUETOOTH_CORRECT = 2
        const val BLUETOOTH_DISABLED = 3
    }
}
