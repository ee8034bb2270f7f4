/*
 * View side of the album: toggles loading, then shows the header-and-item rows.
 */
package com.tuya.smart.album.contract

import com.tuya.smart.album.bean.IMediaBean

interface AlbumContract {
    interface View {
        fun showLoading()
        fun hideLoading()
        fun showMediaList(list: List<IMediaBean>)
    }
}
