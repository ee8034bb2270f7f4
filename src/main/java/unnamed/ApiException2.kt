package unnamed

/**
 * A cloud call that answered with an error: its code and message.
 */
class ApiException2(val errorCode: String?, val errorMessage: String?) : ApiException(errorMessage)
