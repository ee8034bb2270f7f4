/*
 * Maps three call states to the byte codes 1, 2 and 3.
 */
package unnamed

enum class CallState(var value: Byte) {
    CALL_STATE_RINGING(1),
    CALL_STATE_OFFHOOK(2),
    CALL_STATE_IDLE(3)
}
