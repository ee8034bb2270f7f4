package unnamed

/**
 * How an image is uploaded: the upload's subject type, and the largest size (KB) it is compressed to.
 */
class UploadOptions(val subjectType: String, val maxImageSize: Int = 500)
