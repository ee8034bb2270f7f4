/*
 * Defines how an object receives capability providers and a host view model, and how it hands that
 * view model back; both setters accept null. CapabilityAwareUtils.applyCapabilities takes such an
 * object and a provider list but only calls Tracer.
 */
package mvvm.capability

import unnamed.Tracer

interface CapabilityAware {
    fun setCapabilities(capabilities: List<CapabilityProvider<*>>?)
    fun setCapabilityHostViewModel(capabilityHostViewModel: CapabilityViewModel?)
    fun getCapabilityHostViewModel(): CapabilityViewModel?

    object CapabilityAwareUtils {
        // Only emits trace markers; the given capabilities are left untouched.
        @JvmStatic
        fun applyCapabilities(aware: CapabilityAware, capabilities: List<CapabilityProvider<*>>?) {
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
        }
    }
}
