package unnamed

/**
 * The flows that end on the set-password screen.
 */
enum class AccountFlow {
    REGISTER,
    COMPLETE_INFO,
    RESET_PASSWORD,
    BIND_ACCOUNT
}
