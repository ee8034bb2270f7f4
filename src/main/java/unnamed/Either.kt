package unnamed

/** A use case's outcome: [Left] a failure, [Right] a result. */
sealed class Either<out L, out R> {
    class Left<out L>(val value: L) : Either<L, Nothing>()

    class Right<out R>(val value: R) : Either<Nothing, R>()

    fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): T = when (this) {
        is Left -> fnL(value)
        is Right -> fnR(value)
    }
}
