/*
 * Immutable data class holding one community id, compared by value.
 */
package unnamed

data class PropertyEventPendingNumRequest(val communityId: String)
