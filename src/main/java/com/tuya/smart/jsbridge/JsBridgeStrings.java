/*
 * Each field copies one R.string id under the same name, so code in this package can refer to
 * JsBridgeStrings.name. The class is final and holds only these int fields.
 */
package com.tuya.smart.jsbridge;

/** R.string names that this package reads under the name JsBridgeStrings. */
public final class JsBridgeStrings {
    public static final int app_name = R.string.app_name;
    /**
     * These four ids share the ty_web_url_intercept prefix. The matching layout ids are in
     * JsBridgeLayouts, not here.
     */
    public static final int ty_web_url_intercept_title = R.string.ty_web_url_intercept_title;
    public static final int ty_web_url_intercept_tip = R.string.ty_web_url_intercept_tip;
    public static final int ty_web_url_intercept_tip2 = R.string.ty_web_url_intercept_tip2;
    public static final int ty_web_url_intercept_continue_visit = R.string.ty_web_url_intercept_continue_visit;
    public static final int tuyaHybrid_download_latest_wechat = R.string.tuyaHybrid_download_latest_wechat;
    public static final int tuyaHybrid_alipay_app_no_find_download = R.string.tuyaHybrid_alipay_app_no_find_download;
    public static final int image_load_failure = R.string.image_load_failure;
    public static final int select_image_from_album = R.string.select_image_from_album;
    public static final int select_video_from_album = R.string.select_video_from_album;
    public static final int my_profile_choose_pic_from_local = R.string.my_profile_choose_pic_from_local;
    /**
     * This holds only the resource id; nothing in this class checks a file size.
     */
    public static final int video_size_limit_40MB = R.string.video_size_limit_40MB;
}
