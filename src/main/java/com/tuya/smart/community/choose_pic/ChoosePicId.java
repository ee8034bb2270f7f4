package com.tuya.smart.community.choose_pic;

/**
 * View ids of the picture chooser's layouts (R.id names that this package reads under the name
 * ChoosePicId).
 */
public final class ChoosePicId {
    public static final int cl_loading = R.id.cl_loading;
    public static final int cl_pause_model = R.id.cl_pause_model;
    public static final int iv_pic = R.id.iv_pic;
    public static final int iv_preview = R.id.iv_preview;
    public static final int sfv_show = R.id.sfv_show;
    public static final int v_title_down_line = R.id.v_title_down_line;
    public static final int vp_preview = R.id.vp_preview;

    private ChoosePicId() {
    }
}
