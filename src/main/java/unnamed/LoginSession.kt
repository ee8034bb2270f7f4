package unnamed

/**
 * Whether the time allowed to change the bound phone or e-mail has run out.
 */
object LoginSession {

    /** The change may follow at any time while the app runs. */
    @JvmStatic
    fun isChangeOvertime(mobile: Boolean): Boolean = FlagGuard.isRebindExpired()
}
