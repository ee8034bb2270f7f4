package unnamed

/**
 * A failure of a cloud or sign-in step: an error code when there is one, and the cause.
 */
open class BaseLoginException(val code: String?, cause: Throwable?) : RuntimeException(cause)
