package unnamed

/**
 * The look of the sign-in pages ("login1", "login2", "login3" of the components settings).
 */
enum class LoginStyle {
    LOGIN1,
    LOGIN1_NEWLOGIN,
    LOGIN2,
    LOGIN3
}
