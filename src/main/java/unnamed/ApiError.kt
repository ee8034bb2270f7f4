package unnamed

/** A failure of an API or system call. */
abstract class ApiError : Failure() {
    /** The call threw: the failure carries the throwable. */
    open class ThrowableError(val throwable: Throwable) : ApiError()
}
