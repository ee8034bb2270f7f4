/*
 * Groups block, room and room-user ids; equality is by identity.
 */
package unnamed

class RoomUserKey(val blockId: String, val roomId: String, val roomUserId: String)
