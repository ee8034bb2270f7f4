package unnamed

/**
 * Names of the theme's sizes (TyTheme.getDimen).
 */
object ThemeDimens {
    const val P4 = "P4"
}
