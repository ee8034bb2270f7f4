package unnamed

object LoginTypeMapper {

    // Maps a numeric account flow code to its login type; unknown codes give null.
    fun toLoginType(type: Int): LoginType? {
        return when (type) {
            0 -> LoginType.REGISTER
            1 -> LoginType.COMPLETEINFO
            2 -> LoginType.CHANGEPASSWORD
            3 -> LoginType.BINDACCOUNT
            4 -> LoginType.TWICELOGIN
            5 -> LoginType.REBINDACCOUNT
            6 -> LoginType.LOGOFF
            7 -> LoginType.BINDACCOUNT_FOR_VAS
            8 -> LoginType.INFORMATION
            9 -> LoginType.LOGIN
            else -> null
        }
    }

    // Maps a numeric account flow code to its account flow; unknown codes give null.
    fun toAccountFlow(type: Int): AccountFlow? {
        // Codes 4 to 6, 8 and 9 are login types but have no account flow.
        return when (type) {
            0 -> AccountFlow.REGISTER
            1 -> AccountFlow.COMPLETE_INFO
            2 -> AccountFlow.RESET_PASSWORD
            // Codes 3 and 7 share one flow, as with BINDACCOUNT and BINDACCOUNT_FOR_VAS.
            3, 7 -> AccountFlow.BIND_ACCOUNT
            else -> null
        }
    }
}
