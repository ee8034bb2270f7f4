/*
 * Holds three ids; as a data class it compares and hashes by them.
 */
package unnamed

data class DeleteGuardRequest(val blockId: String, val roomId: String, val guardObjectId: String)
