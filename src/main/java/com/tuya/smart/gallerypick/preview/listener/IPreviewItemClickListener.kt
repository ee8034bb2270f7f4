package com.tuya.smart.gallerypick.preview.listener

import android.app.Activity
import com.tuya.smart.gallerypick.bean.PhotoInfo

/** A tap on a picture of the preview, at its position. */
interface IPreviewItemClickListener {
    fun onItemClick(activity: Activity, pos: Int, info: PhotoInfo)
}
