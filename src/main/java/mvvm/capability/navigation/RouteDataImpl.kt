package mvvm.capability.navigation

/** A link with its extras and intent flags. */
class RouteDataImpl(
    val path: String,
    val params: Map<String, Any?>? = null,
    val flags: Int = 0
) : RouteData
