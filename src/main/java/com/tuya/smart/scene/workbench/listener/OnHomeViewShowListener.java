package com.tuya.smart.scene.workbench.listener;

public interface OnHomeViewShowListener {

    /**
     * @param show whether the panel has items to show
     */
    void onHomeViewShow(boolean show);
}
