package unnamed

/**
 * Base of the sign-in errors: a message and an optional cause.
 */
open class BaseLoginException(message: String?, cause: Throwable?) : Exception(message, cause)

/**
 * A sign-in failure with the error code and message the account service answered; both may be null
 * when no service answered at all.
 */
open class LoginException(val code: String?, message: String?) : BaseLoginException(message, null) {

    constructor() : this(null, null)

    val errorCode: String?
        get() = code

    fun errorCode(): String? = code
}

/** The same sign-in failure under the name the callbacks use. */
typealias LoginError = LoginException

typealias LoginSdkException = LoginException

/** No account service or user instance can serve the request. */
class UnavailableError : LoginException()

class LoginUnavailableException : LoginException()

/** The request needs a signed-in user and there is none. */
class NoUserError : LoginException()
