package unnamed

/**
 * A door that the user may open over Bluetooth; mac is the address its lock is heard under.
 */
data class AccessControlDevice(
    val deviceId: String?,
    val name: String?,
    val mac: String?
)
