package com.tuya.smart.community.choose_pic.listener;

import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;

/**
 * Replaces the built-in preview screen when a chosen picture is tapped.
 */
public interface OnChoosePicPreviewListener {
    void onPreview(ChoosePicBean bean);
}
