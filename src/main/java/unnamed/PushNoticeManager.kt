/*
 * Relays phone events to wearable devices over BLE and turns commands received from those devices
 * into call and music actions. init() must run first: it hands combineUpdateListener to the
 * Bluetooth service, and each device that listener adds is stored in devices and watched by
 * devListener. When a device comes online, the three notice services are started once with this
 * object as their ResultListener, a byte listener is attached for that device, and stored music
 * info is resent. Each onNotice() call is filtered for repeats, then fanned out per stored device
 * id to music, volume or notification encoders, all of which end in publishData().
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.tuya.sdk.core.PluginManager
import com.tuya.sdk.os.TuyaOSDevice
import com.tuya.smart.android.ble.ITuyaBleManager
import com.tuya.smart.android.ble.api.IGetCustomLocationWeather
import com.tuya.smart.android.ble.api.OnBleDataTransferListener
import com.tuya.smart.api.MicroContext
import com.tuya.smart.bluet.api.BlueCommonService
import com.tuya.smart.bluet.api.TuyaCombineDeviceUpdateListener
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager
import com.tuya.smart.interior.api.ITuyaBlePlugin
import com.tuya.smart.interior.api.ITuyaHomePlugin
import com.tuya.smart.messagepush.IMessagePushManager
import com.tuya.smart.messagepush.listener.ResultListener
import com.tuya.smart.messagepush.service.IService
import com.tuya.smart.messagepush.service.TimeChangeService
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean
import java.util.concurrent.ConcurrentHashMap

class PushNoticeManager : IMessagePushManager, ResultListener {
    private var blueService: BlueCommonService? = null

    /**
     * Created in init() only when the Bluetooth service is found; while it stays null,
     * registerTimeListener() does nothing.
     */
    private var timeChangeService: TimeChangeService? = null

    /**
     * Guards startServices() so the services are started only once for the life of this object;
     * nothing here sets it back to false.
     */
    private var started = false

    /**
     * Keys are device ids. Time publishing and onNotice() iterate over these keys.
     */
    private val devices = ConcurrentHashMap<String, ITuyaDevice>()

    /**
     * Volume last sent per device id, read by sendVolume() to skip unchanged values.
     */
    private val lastVolumes = ConcurrentHashMap<String, Int>()

    /**
     * Content last accepted by onNotice(), keyed by package name; it is paired with the single
     * lastSendTime shared by all packages.
     */
    private var lastContents = ConcurrentHashMap<String, String>()

    /**
     * Each service is built on first access through its getter, and here only startServices()
     * reads those getters.
     */
    private val firstServiceLazy = lazy { PhoneStateService() }

    private val secondServiceLazy = lazy { com.tuya.smart.messagepush.service.notify.SmsNoticeService() }

    private val thirdServiceLazy = lazy { ThirdNotifyService() }

    /**
     * Time of the last accepted notice of any package; 0 means none yet, which the interval check
     * treats as never sent.
     */
    private var lastSendTime: Long = 0

    // Each combined device (a wearable) is kept in devices and listened to, so coming online starts the services.
    private val combineUpdateListener = object : TuyaCombineDeviceUpdateListener() {
        override fun onDeviceAdded(devId: String) {
            // If newDeviceInstance returns null, the device is neither stored nor listened to.
            TuyaOSDevice.newDeviceInstance(devId)?.let {
                devices[devId] = it
                it.registerDevListener(devListener)
            }
        }
    }

    private val devListener = object : IDevListener {
        override fun onDevInfoUpdate(devId: String) {

        }

        override fun onDpUpdate(devId: String?, dpStr: String?) {
            // Data point updates go straight to SportStatusHandler; this class keeps none of them.
            com.tuya.smart.messagepush.sport.SportStatusHandler.handleDps(devId, dpStr)
        }

        override fun onNetworkStatusChanged(devId: String, status: Boolean) {

        }

        override fun onRemoved(devId: String) {

        }

        // Going online may run startServices() again, but after the first time it only checks the
        // flag; the transfer listener is attached per device and removed when that device goes
        // offline.
        override fun onStatusChanged(devId: String, online: Boolean) {
            val statusLog = "devId: $devId, online: $online"
            if (online) {
                startServices()
                getBleManager()?.registerTransferListener(devId, dataTransferListener)
                scheduleMusicNotice()
            } else {
                getBleManager()?.unregisterTransferListener(devId, dataTransferListener)
            }
        }
    }

    private val dataTransferListener = object : OnBleDataTransferListener {
        override fun onReceive(bytes: ByteArray) {
            handleCommand(bytes)
        }
    }

    private fun registerTimeListener() {
        // The callback runs for each time change and publishes the system time to every device id
        // currently in devices.
        timeChangeService?.let {
            it.register()
            it.setCallback {
                devices.forEach { entry ->
                    getBleManager()?.publishSystemTimeWithDeviceId(entry.key)
                }
            }
        }
    }

    private fun setWeatherAbility() {
        // The BLE manager calls back with coordinates and a callback, and the request is passed on
        // to WeatherApi unchanged.
        getBleManager()?.setLocationWeatherAbility(IGetCustomLocationWeather { latitude, longitude, callback ->
            WeatherApi.requestLocationWeather(latitude, longitude, callback)
        })
    }

    private fun getBleManager(): ITuyaBleManager? {
        // Returns null when the BLE plugin is not available, so every caller's ?. call is then
        // skipped.
        return PluginManager.service(ITuyaBlePlugin::class.java)?.tuyaBleManager
    }

    private fun getHomeDataManager(): ITuyaHomeDataManager? {
        return PluginManager.service(ITuyaHomePlugin::class.java)?.dataInstance
    }

    private fun scheduleMusicNotice() {
        // After 4000 ms, stored music info is pushed again through onNotice(), and only if it is not
        // empty.
        com.tuya.smart.asynclib.schedulers.e.f().a(object : Runnable {
            override fun run() {
                val musicInfo = MusicPreferences.getMusicInfoData()
                // isEmpty is true for both null and empty text, which is what makes the !! below
                // hold.
                if (!TextUtils.isEmpty(musicInfo)) {
                    this@PushNoticeManager.onNotice(musicInfo!!, AppPackage.Music, "")
                }
            }

        }, 4000)
    }

    /**
     * Each branch decodes the bytes again with RemoteKey.fromBytes; bytes that match no key are
     * ignored.
     */
    private fun handleCommand(bytes: ByteArray) {
        FormatUtils.toHexString(bytes, ":")
        if (RemoteKey.PHONE == RemoteKey.fromBytes(bytes)) {
            com.tuya.smart.messagepush.phonelib.a.CallRejecter.getInstance().rejectCall(MicroContext.getApplication())
        } else if (RemoteKey.MUSIC_PREVIOUS == RemoteKey.fromBytes(bytes)) {
            MusicController.Instance.get().previous()
        } else if (RemoteKey.MUSIC_PLAY_PAUSE == RemoteKey.fromBytes(bytes)) {
            MusicController.Instance.get().playPause()
        } else if (RemoteKey.MUSIC_NEXT == RemoteKey.fromBytes(bytes)) {
            MusicController.Instance.get().next()
        } else if (RemoteKey.MUSIC_STOP == RemoteKey.fromBytes(bytes)) {
            MusicController.Instance.get().stop()
        } else if (RemoteKey.MUSIC_PLAY == RemoteKey.fromBytes(bytes)) {
            MusicController.Instance.get().play()
        } else if (RemoteKey.VOLUME_UP == RemoteKey.fromBytes(bytes)) {
            MusicController.Instance.get().volumeUp()
        } else if (RemoteKey.VOLUME_DOWN == RemoteKey.fromBytes(bytes)) {
            MusicController.Instance.get().volumeDown()
        }
    }

    /**
     * Sends raw bytes to one device; the result callback only builds log text, so a failed publish
     * is not retried.
     */
    private fun publishData(devId: String, bytes: ByteArray) {
        val publishLog = "publishTransferData=" + FormatUtils.toHexString(bytes, ":")
        getBleManager()?.publishTransferData(devId, bytes, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                val errorLog = "publishTransferData error code=${code} error=${error}"
            }

            override fun onSuccess() {

            }

        })
    }

    /**
     * The payload is a 1 or 0 for music activity followed by the lyric, e.g. an active player and
     * the lyric Hello give 1Hello.
     */
    private fun sendMusicData(lyric: String, deviceBean: DeviceBean) {
        val isMusicActive = if (MusicController.Instance.get().isMusicActive()) 1 else 0
        val activeLog = "isMusicActive: $isMusicActive"

        // 歌词最多取前100个字符
        val lyricText = if (lyric.length > 100) lyric.substring(0, 100) else lyric

        val message = "${isMusicActive}${lyricText}"

        val deviceLog = "dps device=${deviceBean.name} devId=${deviceBean.devId}"
        try {
            val bytes = FormatUtils.parseNotice(message, AppPackage.Music, "")
            publishData(deviceBean.devId, bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A notice is sent only to data points whose schema code is notification_push, and only when
     * FormatUtils.isPushEnabled accepts the app for that data point's value.
     */
    private fun pushNotify(deviceBean: DeviceBean, content: String, appPackage: AppPackage, phone: String) {
        if (TextUtils.isEmpty(content)) {
            val emptyLog = "pushNotifyData ${appPackage.packageName} : content is null"
            return
        }
        // Any exception while reading the product schema is treated like a missing schema, and the
        // device is skipped.
        val schemaMap = try {
            deviceBean.getProductBean()?.getSchemaInfo()?.getSchemaMap()
        } catch (e: Exception) {
            null
        }
        if (schemaMap == null) {
            return
        }

        if (!deviceBean.dps.isNullOrEmpty()) {
            deviceBean.dps.forEach {

                if (schemaMap.containsKey(it.key)) {
                    val tempBean = schemaMap[it.key]
                    // 只向通知推送的 dp 发送
                    if (tempBean != null && TextUtils.equals(tempBean.code, "notification_push")) {
                        var value: String? = null
                        // Only string values are used; a data point of any other type leaves value
                        // null and is skipped.
                        if (it.value is String) {
                            value = it.value.toString()
                        }
                        if (value != null) {
                            val dpsLog = "dps  value= ${value}  device=${deviceBean.name} devId=${deviceBean.devId}"
                            if (FormatUtils.isPushEnabled(appPackage, value)) {
                                val bytes = FormatUtils.parseNotice(content, appPackage, phone)
                                publishData(deviceBean.devId, bytes)
                            }
                        }

                    }

                }
            }
        }
    }

    private fun sendVolume(deviceBean: DeviceBean) {
        // No volume is stored for a device at first, so the first call for it always sends. After
        // that, a volume is sent to a device only when it differs from the one last sent to it.
        if (lastVolumes[deviceBean.devId] == MusicController.Instance.get().getVolume()) {
            return
        }
        // The volume is stored before publishing, so if the publish then fails the same volume is
        // not sent again until it changes.
        lastVolumes[deviceBean.devId] = MusicController.Instance.get().getVolume()
        // The payload is the current volume and the maximum joined by a colon, e.g. volume 7 of 15
        // gives 7:15.
        val str = "${MusicController.Instance.get().getVolume()}:${MusicController.Instance.get().getMaxVolume()}"
        val deviceLog = "dps  device=${deviceBean.name} devId=${deviceBean.devId}"
        try {
            val bytes = FormatUtils.parseNotice(str, AppPackage.Volume, "")
            publishData(deviceBean.devId, bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 只初始化一次所有服务并启动。
     */
    private fun startServices() {
        val startLog = "startCreate: $started"
        if (!started) {
            started = true
            // Listeners are set before any service starts, so results from each service reach
            // onNotice() on this object.
            firstService.setResultListener(this)
            thirdService.setResultListener(this)
            secondService.setResultListener(this)
            firstService.startService(MicroContext.getApplication())
            thirdService.startService(MicroContext.getApplication())
            secondService.startService(MicroContext.getApplication())
            // 注册系统时间变化广播
            registerTimeListener()
        }
    }

    private val thirdService: IService
        get() = thirdServiceLazy.value

    /**
     * 推送消息
     *
     * @param content    消息内容
     * @param appPackage 消息来源应用
     * @param phone      号码
     */
    override fun onNotice(content: String, appPackage: AppPackage, phone: String) {
        val msg =
            (appPackage.name + " : " + TextCodec.encode(content) + " : " + phone)

        // NONE notices, and Order notices with empty content, skip the whole flow; an Order notice
        // with text goes on like any other.
        val needSendTime =
            appPackage != AppPackage.NONE && !(appPackage == AppPackage.Order && TextUtils.isEmpty(content))

        if (!needSendTime) {  // 判断是不是特殊类型，是的话不走下面流程

        } else {
            // The repeat window in ms: 10000 for MMS, 1000 for most packages, and 0 for Music and
            // Volume, which lets them repeat freely.
            val timeIntervalSat =
                if (appPackage == AppPackage.MMS) {
                    10 * 1000
                } else if (appPackage == AppPackage.Music || appPackage == AppPackage.Volume) {
                    0
                } else {
                    1000
                }
            // 相同内容在间隔内不重复发送
            if (lastContents[appPackage.packageName] != null &&
                lastContents[appPackage.packageName].equals(content)
            ) {

                // Example: the same MMS text at 5000 ms after the last send gives 5000 < 10000 and
                // is dropped, while at 12000 ms it is sent; the time since the last send counts
                // notices of any package.
                val timeIntervals = System.currentTimeMillis() - lastSendTime
                val intervalLog = "timeIntervals: $timeIntervals"
                if (lastSendTime > 0 && timeIntervals < timeIntervalSat) {
                    return
                }
            }
            // Both values are recorded before the device loop, so a notice counts as sent even if
            // no device bean is found.
            lastSendTime = System.currentTimeMillis()
            lastContents.put(appPackage.packageName, content)
            devices.forEach {
                // A device whose bean cannot be found is skipped, and every device is skipped when
                // the home data manager is missing.
                val deviceBean = getHomeDataManager()?.getDeviceBean(it.key)
                if (null == deviceBean) {
                    return@forEach
                }
                when (appPackage) {
                    AppPackage.Music -> {
                        // Music goes out through the same call scheduleMusicNotice() uses, here
                        // with 1000 as its delay; content and deviceBean are captured now.
                        com.tuya.smart.asynclib.schedulers.e.f().a(object : Runnable {
                            override fun run() {
                                sendMusicData(content, deviceBean)
                            }

                        }, 1000)

                    }
                    AppPackage.Volume -> {
                        sendVolume(deviceBean)
                    }
                    else -> {
                        pushNotify(deviceBean, content, appPackage, phone)
                    }
                }

            }
        }
    }

    /**
     * Looks up the Bluetooth service by class name; when the lookup gives null, nothing is
     * registered and later device events never arrive.
     */
    fun init(context: Context) {
        (com.tuya.smart.api.service.b.b().a(BlueCommonService::class.java.name) as BlueCommonService?)?.let {
            blueService = it
            it.G(combineUpdateListener)
            // The time service and the weather ability are set up only on this successful path.
            timeChangeService = TimeChangeService()
            setWeatherAbility()
        }
    }

    private val secondService: IService
        get() = secondServiceLazy.value

    private val firstService: IService
        get() = firstServiceLazy.value

    companion object
}
