package unnamed

/**
 * The dynamic resource a preview put in place (null or empty when none).
 */
object PreviewModeHolder {
    @JvmStatic
    var previewResource: String? = null
}
