/*
 * Immutable inputs for QueryTakeCareUseCase; only note may be null.
 */
package unnamed

class TakeCareParams(
    val blockId: String,
    val roomId: String,
    val homeDeviceId: String,
    val note: String?
)
