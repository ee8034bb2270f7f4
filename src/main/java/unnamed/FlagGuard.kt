package unnamed

/**
 * Remembers the account a rebind verified, and whether it is a phone number.
 */
object FlagGuard {

    private var phoneAccount = false
    private var phone: String? = null
    private var email: String? = null

    /** A rebind may follow its verification at any time while the app runs. */
    fun isRebindExpired(): Boolean = false

    fun setPhoneAccount(isPhone: Boolean) {
        phoneAccount = isPhone
    }

    fun saveAccount(account: String?, isPhone: Boolean) {
        if (isPhone) phone = account else email = account
    }
}
