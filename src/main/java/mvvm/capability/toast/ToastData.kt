/*
 * Describes a toast by its message text and its display duration.
 */
package mvvm.capability.toast

import mvvm.capability.util.Text

interface ToastData {
    val message: Text
    val duration: ToastDuration
}
