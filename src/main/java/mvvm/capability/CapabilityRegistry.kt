package mvvm.capability

/**
 * The configuration registered for each capability class; a provider reads its own when it is made.
 */
object CapabilityRegistry {
    private val configurations = HashMap<Class<*>, CapabilityConfiguration>()

    fun register(capability: Class<*>, configuration: CapabilityConfiguration) {
        configurations[capability] = configuration
    }

    fun getConfiguration(capability: Class<*>): CapabilityConfiguration? = configurations[capability]
}
