/*
 * Gives 18 names to distinct int values. Eleven get their value in the declaration; the other
 * seven are blank finals set once by the static block, so only the eleven are compile-time
 * constants that callers inline. No constructor is declared, so the implicit public one lets the
 * class be instantiated even though it holds only static fields.
 */
package com.tuya.smart.login.plug.sdk;

public final class FeatureFlagIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    /**
     * Blank final: the static block must assign it exactly once. A missing or second assignment is
     * a compile error.
     */
    public static final int close_oem_config_dynamic_update;
    public static final int is_ap_mode_support = 2131034131;
    public static final int is_child_privacy_enable;
    public static final int is_darkMode_support = 2131034138;
    public static final int is_huawei_pkg = 2131034149;
    public static final int is_need_blemesh_support = 2131034156;
    public static final int is_pad_support = 2131034163;
    public static final int is_phone_number_one_click_login_enable;
    public static final int is_phone_number_one_click_login_support;
    public static final int is_support_home_manager = 2131034180;
    public static final int is_third_sdk_enable;
    public static final int is_wechat_login_enable = 2131034190;
    public static final int mtrl_btn_textappearance_all_caps = 2131034193;
    public static final int support_anonymous;
    public static final int user_privacy_checkbox_enable;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        close_oem_config_dynamic_update = 2131034118;
        is_child_privacy_enable = 2131034136;
        is_phone_number_one_click_login_enable = 2131034164;
        is_phone_number_one_click_login_support = 2131034165;
        is_third_sdk_enable = 2131034187;
        support_anonymous = 2131034199;
        user_privacy_checkbox_enable = 2131034201;
    }
}
