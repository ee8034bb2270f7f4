/*
 * Paging request for a room's devices, continuing after lastRecordId.
 */
package unnamed

data class HouseDeviceListParams(
    val blockId: String,
    val roomId: String,
    val lastRecordId: String?,
    val pageSize: Int
)
