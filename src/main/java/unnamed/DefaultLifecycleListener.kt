package unnamed

/** Base of the home page's lifecycle triggers; no caller overrides or calls a step of it, so none is written. */
open class DefaultLifecycleListener
