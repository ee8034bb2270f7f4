package unnamed

/**
 * A cloud call that failed: the error code and message the cloud answered.
 */
open class ApiException(val code: String?, val msg: String?) : RuntimeException(msg)
