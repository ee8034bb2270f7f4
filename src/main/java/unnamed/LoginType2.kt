package unnamed

/**
 * The look of the sign-in pages ("login1", "login2", "login3" of the components settings).
 */
enum class LoginType2 {
    LOGIN1,
    LOGIN1_NEWLOGIN,
    LOGIN2,
    LOGIN3
}
