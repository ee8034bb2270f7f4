/*
 * Carries the block, room and contact identifiers needed to delete one take-care contact.
 */
package unnamed

data class DeleteTakeCareContactsParams(val blockId: String, val roomId: String, val contactId: String) {
    override fun toString(): String =
        "DeleteTakeCareContacesParams(blockId=$blockId, roomId=$roomId, contactId=$contactId)"
}
