/*
 * Three ids; being a data class, equality and hashing use all three.
 */
package unnamed

data class DeviceDetailRequest(val houseId: String, val roomId: String, val deviceId: String)
