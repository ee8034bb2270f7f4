package mvvm.capability

/**
 * The capability binding of a [CapabilityAware]; see createCapabilityBinding().
 */
class CapabilityProperty
