/*
 * Immutable value pairing a block id with a room id, compared by content.
 */
package unnamed

data class TakeCareHouseConfigStatisticParams(val blockId: String, val roomId: String)
