/*
 * Mutable toast data; reading either property before it is assigned throws.
 */
package mvvm.capability.toast

import mvvm.capability.util.Text

open class ToastDataImpl : ToastData {
    override lateinit var message: Text
    override lateinit var  duration: ToastDuration
}
