/*
 * Immutable value of community, house and task ids, compared by content.
 */
package unnamed

data class TakeCareTaskParams(val communityId: String, val houseId: String, val taskId: String)
