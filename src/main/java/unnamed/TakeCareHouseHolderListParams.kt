/*
 * Pairs a block id and a room id; equality compares both strings.
 */
package unnamed

data class TakeCareHouseHolderListParams(
    val blockId: String,
    val roomId: String,
)
