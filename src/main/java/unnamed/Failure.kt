package unnamed

/** Why a use case did not give its result (the clean core's failure). */
abstract class Failure
