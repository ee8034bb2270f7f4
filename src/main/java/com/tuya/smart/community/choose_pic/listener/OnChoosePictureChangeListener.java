package com.tuya.smart.community.choose_pic.listener;

import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;

import java.util.ArrayList;

/**
 * Told the chosen pictures each time one is added or removed.
 */
public interface OnChoosePictureChangeListener {
    void onPictureChanged(ArrayList<ChoosePicBean> pics);
}
