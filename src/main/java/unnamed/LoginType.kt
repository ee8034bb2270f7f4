package unnamed

/**
 * The account flows a verification code can be sent for.
 */
enum class LoginType {
    LOGIN,
    REGISTER,
    CHANGEPASSWORD,
    COMPLETEINFO,
    LOGOFF,
    BINDACCOUNT,
    BINDACCOUNT_FOR_VAS,
    INFORMATION,
    REBINDACCOUNT,
    TWICELOGIN
}
