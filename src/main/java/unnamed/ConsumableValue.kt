/*
 * Hands its value to the first consume block that finishes; later calls do nothing.
 */
package unnamed

open class ConsumableValue<out T>(private val value: T) {
    private var hasBeenHandled = false

    fun consume(block: (T) -> Unit) {
        if (!hasBeenHandled) {
            block(value)
            hasBeenHandled = true
        }
    }
}
