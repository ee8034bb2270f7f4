/*
 * The two lengths a toast request can ask to be shown for.
 */
package mvvm.capability.toast

enum class ToastDuration {
    SHORT,
    LONG,
}
