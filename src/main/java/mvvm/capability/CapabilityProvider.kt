/*
 * Base class for a capability whose settings have type Conf and which is bound to at most one host
 * at a time. At construction the configuration comes from CapabilityRegistry for the runtime
 * subclass, or else from createDefaultConfiguration. After that, updateConfiguration merges newer
 * values in and fires onConfigurationUpdated. attachHost wraps any object in a CapabilityHost and
 * tells each CapabilityHostAware in hostAwares; detachHost tells them again, destroys the wrapper
 * and clears it, so it must follow attachHost. A SavedStateHandle can be attached on its own and
 * is kept in an inner holder.
 */
package mvvm.capability

import androidx.lifecycle.SavedStateHandle
import unnamed.Tracer

/**
 * Conf is erased at runtime, so every cast to Conf in this class is unchecked and a value of the
 * wrong type only fails where a subclass uses it as its concrete type.
 */
abstract class CapabilityProvider<Conf : CapabilityConfiguration>() {
    /**
     * Null until attachHost and again after detachHost; getHostOrNull returns it as is.
     */
    private var host: CapabilityHost? = null
    /**
     * Replaced on every attachSavedStateHandle call; nothing else in this class reads or writes
     * it.
     */
    private var savedState: SavedStateHolder? = null
    /**
     * Listeners are called in list order on attach and on detach; the list is private and starts
     * empty.
     */
    private var hostAwares: MutableList<CapabilityHostAware> = mutableListOf()
    /**
     * Stays null when neither the registry nor createDefaultConfiguration supplies a value;
     * requireConfiguration throws in that case.
     */
    private var configuration: Conf? = null

    /**
     * This runs while the base class is being constructed, so an overriding
     * createDefaultConfiguration executes before the subclass's own property initializers and must
     * not rely on them.
     */
    init {
        // The registry is keyed by javaClass, the concrete subclass, so each subclass has its own
        // entry; a registry result of null falls through to the default.
        configuration = (CapabilityRegistry.getConfiguration(javaClass) as Conf?)
            ?: createDefaultConfiguration()
    }

    /**
     * A second call drops the earlier holder and keeps only the newest handle.
     */
    fun attachSavedStateHandle(savedStateHandle: SavedStateHandle) {
        this.savedState = SavedStateHolder(savedStateHandle)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
    }

    fun getHostOrNull(): CapabilityHost? = host

    /**
     * If no configuration is held yet, the incoming one is stored as is. If one is held,
     * current.merge(conf) decides the result. Example: with a null start, updateConfiguration(a)
     * stores a, and a later updateConfiguration(b) stores a.merge(b).
     */
    @Suppress("UNCHECKED_CAST")
    fun updateConfiguration(conf: Conf) {
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()

        // The merge result is cast back to Conf without a check, because of erasure.
        @Suppress("UNCHECKED_CAST")
        val newConf: Conf =
            (configuration?.merge(conf) ?: conf) as Conf

        // The field is assigned before the hook runs, so an onConfigurationUpdated override that
        // reads getConfiguration or requireConfiguration sees the merged value.
        configuration = newConf
        onConfigurationUpdated()
    }

    /**
     * Each call builds a fresh CapabilityHost around the given object. Calling it again overwrites
     * the stored host, and the earlier one gets no detach notification or destroy from this
     * method.
     */
    fun attachHost(host: Any) {
        val newHost = CapabilityHost(host)
        // The host is stored before listeners run, so a listener that calls getHostOrNull already
        // gets the new wrapper.
        this.host = newHost
        notifyHostAttached(newHost)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
    }

    /**
     * May return null; subclasses that need a value should use requireConfiguration instead.
     */
    protected fun getConfiguration() = configuration

    /**
     * Listeners are told in list order, and an exception from one stops the rest and propagates to
     * attachHost after host has been set. An override that skips super also skips the listeners.
     */
    open fun notifyHostAttached(host: CapabilityHost) {
        hostAwares.forEach {
            it.onHostAttached(host)
        }
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
    }

    /**
     * detachHost calls this before destroying the wrapper, so listeners receive a host that is
     * still live. The argument is never null here, even though onHostDetached accepts null.
     */
    open fun notifyHostDetached(host: CapabilityHost) {
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        hostAwares.forEach {
            it.onHostDetached(host)
        }
    }

    /**
     * This base version returns null, leaving configuration empty unless the registry has an
     * entry. Subclasses override it to supply a fallback, keeping in mind that it is invoked from
     * the base constructor.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createDefaultConfiguration(): Conf? {
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        return null
    }

    /**
     * Require a configuration for this capability, if configuration is unavailable,
     * an [IllegalArgumentException] will be thrown.
     */
    protected fun requireConfiguration(): Conf {
        // The mutable property is copied to a local so the null check smart-casts and the returned
        // value cannot change between the test and the return.
        val current = configuration
        if (current != null) {
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.trace()
            Tracer.traceValue(0)
            Tracer.traceValue(0)
            Tracer.trace()
            return current
        }
        // The message embeds this provider's toString so the failing capability can be identified.
        val e = IllegalArgumentException(
            "No configuration is found for $this, "
                    + "if you don't have a default configuration, "
                    + "make sure call configure() before use it"
        )
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        throw e
    }

    /**
     * Requires an attached host and throws IllegalArgumentException otherwise, so calling it twice
     * in a row fails on the second call. Example: after attachHost(x) and then detachHost(),
     * listeners get the wrapper of x, the wrapper is destroyed, and getHostOrNull returns null.
     */
    fun detachHost() {
        val current = host ?: run {
            val e = IllegalArgumentException("Required value was null.")
            Tracer.trace()
            Tracer.traceValue(0)
            throw e
        }
        // Listeners are notified before destroy so they can act on the host before it is torn
        // down.
        current.let {
            notifyHostDetached(it)
            it.destroy()
        }
        // The field is cleared only after notification and destroy both return, so if either
        // throws, host stays set and a later detachHost sees it again.
        host = null
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
    }

    /**
     * Configuration is updated
     */
    protected open fun onConfigurationUpdated() {
        // This base version only calls Tracer. updateConfiguration invokes it after every store,
        // including the first one, when there was nothing to merge with.
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
    }

    /**
     * onHostAttached always gets a non-null host. onHostDetached declares a nullable one, but the
     * only caller here passes the non-null wrapper that detachHost is removing.
     */
    interface CapabilityHostAware {
        fun onHostAttached(host: CapabilityHost)

        fun onHostDetached(host: CapabilityHost?)
    }

    /**
     * Declared inner, so each holder is tied to the provider that created it. It keeps the handle
     * in a private property and exposes nothing.
     */
    inner class SavedStateHolder(private val savedStateHandle: SavedStateHandle)
}
