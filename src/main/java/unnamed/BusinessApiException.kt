package unnamed

/**
 * A cloud call that answered with an error: its code and message.
 */
class BusinessApiException(val errorCode: String?, val errorMessage: String?) : ApiException(errorMessage)
