package com.tuya.property.help.view.listener

import java.util.ArrayList

/**
 * position is an index into the same imageUrls list passed alongside it.
 */
interface OnImageClickListener {
    /**
     * 图片点击回调
     *
     * @param imageUrls 图片地址
     * @param position 点击图片的位置下标
     */
    fun onImageClick(imageUrls: ArrayList<String>, position: Int)
}
