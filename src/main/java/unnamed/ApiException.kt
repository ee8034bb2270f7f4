package unnamed

/**
 * A failed cloud call.
 */
open class ApiException(message: String?) : RuntimeException(message)
