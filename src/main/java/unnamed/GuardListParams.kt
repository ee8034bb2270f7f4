/*
 * Pairs a block identifier with a room identifier, with a fixed-label string form.
 */
package unnamed

data class GuardListParams(
    val blockId: String,
    val roomId: String,
) {
    override fun toString(): String {
        return "TakeCareHouseGuardListParams(blockId=$blockId, roomId=$roomId)"
    }
}
