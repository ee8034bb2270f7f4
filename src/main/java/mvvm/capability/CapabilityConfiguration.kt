package mvvm.capability

/**
 * The settings of one capability, registered through [CapabilityManager.register]. A later
 * configuration is merged into the one a provider already holds.
 */
interface CapabilityConfiguration {
    fun merge(conf: CapabilityConfiguration): CapabilityConfiguration
}
