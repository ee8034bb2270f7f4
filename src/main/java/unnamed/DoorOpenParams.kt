package unnamed

/**
 * accessResult is 1 when the door opened and 0 when it did not; roomId is set only for the community screen.
 */
data class DoorOpenParams(
    val blockId: String,
    val deviceId: String,
    val accessResult: Int,
    val roomId: String? = null
)
