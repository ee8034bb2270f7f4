/*
 * Intent extra keys read by PicDetailActivity.
 */
package com.tuya.safety.compliance.export.profile

/**
 * intent parameters param description
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ProfileParamsDes {
    companion object {
        /**
         * Key for the optional toolbar title.
         */
        const val ITEM_TITLE:String="itemTitle"
        /**
         * Key for the image URI.
         */
        const val ITEM_DETAIL: String ="itemDetail"
    }
}
