/*
 * Callback through which a view learns that an album item was deleted.
 */
package com.tuya.smart.album.contract

import com.tuya.smart.album.bean.MediaBean

interface AlbumContentContract {
    interface View {
        fun onMediaDeleted(mediaBean: MediaBean)
    }
}
