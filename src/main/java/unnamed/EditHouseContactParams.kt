/*
 * Holds the block, room and contact ids with a contact name and mobile.
 */
package unnamed

data class EditHouseContactParams(
    val blockId: String,
    val roomId: String,
    val contactId: String,
    val contactName: String,
    val contactMobile: String
)
