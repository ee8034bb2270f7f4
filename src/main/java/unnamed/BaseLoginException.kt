package unnamed

/**
 * An exception with an optional message and cause.
 */
open class BaseLoginException(message: String?, cause: Throwable?) : Exception(message, cause)
