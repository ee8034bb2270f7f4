/*
 * Holds a block id and a nullable room id, passed together as one request value.
 */
package unnamed

data class AccessControlRequest(
    val blockId: String,
    val roomId: String?
)
