/*
 * Passes the given throwable, which may be null, to BaseLoginException as its second argument.
 */
package unnamed

class WrappedException(throwable: Throwable?): BaseLoginException(null, throwable)
