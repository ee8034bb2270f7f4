/*
 * Holds the dialog factories; merging takes the newer configuration's factories wholesale, and any
 * other configuration type leaves these unchanged.
 */
package mvvm.capability.dialog

import mvvm.capability.CapabilityConfiguration

class DialogConfiguration(val factories: List<DialogFactory>) : CapabilityConfiguration {
    override fun merge(conf: CapabilityConfiguration): CapabilityConfiguration {
        return if (conf !is DialogConfiguration) this else DialogConfiguration(conf.factories)
    }
}
