/*
 * Holds a block id and a room id as one value.
 */
package unnamed

data class TakeCareHouseContactListParams(val blockId: String, val roomId: String)
