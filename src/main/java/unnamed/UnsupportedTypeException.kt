package unnamed

/** A palette level the colour calculator has no rule for. */
class UnsupportedTypeException(message: String) : RuntimeException(message)
