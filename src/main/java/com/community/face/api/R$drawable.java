/*
 * Maps drawable names to fixed int identifiers held as public static final fields, and does
 * nothing else. There is no state to set up and no order of calls; callers just read a field.
 * Every value shares the high half 0x7f08. Going down the list, the low half rises strictly, in
 * step with the alphabetical order of the names, so no two fields share a value.
 */
package com.community.face.api;

/**
 * Declared final with a private constructor, so the class can be neither subclassed nor
 * instantiated and serves only as a holder for its constants. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. Editing a value here
 * therefore changes nothing in already compiled callers until they are rebuilt too.
 */
public  final class R$drawable {
    /**
     * The first entry is 0x7f080007, or 2131230727 in decimal (0x7f080000 is 2130706432, plus 7).
     * The low half starts at 0x0007, not 0x0000, so a field's value cannot serve as a zero-based
     * index into this list.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
    public static final int abc_action_bar_item_background_material=0x7f080008;
    public static final int abc_btn_borderless_material=0x7f080009;
    public static final int abc_btn_check_material=0x7f08000a;
    public static final int abc_btn_check_material_anim=0x7f08000b;
    /**
     * Names that differ only in a numeric suffix, such as _000 and _015, are separate constants
     * with their own values; this one and the next differ by exactly one.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
    public static final int abc_btn_colored_material=0x7f08000e;
    public static final int abc_btn_default_mtrl_shape=0x7f08000f;
    public static final int abc_btn_radio_material=0x7f080010;
    public static final int abc_btn_radio_material_anim=0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
    public static final int abc_cab_background_internal_bg=0x7f080016;
    public static final int abc_cab_background_top_material=0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
    public static final int abc_control_background_material=0x7f080019;
    public static final int abc_dialog_material_background=0x7f08001a;
    public static final int abc_edit_text_material=0x7f08001b;
    public static final int abc_ic_ab_back_material=0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
    public static final int abc_ic_clear_material=0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
    public static final int abc_ic_go_search_api_material=0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
    public static final int abc_ic_menu_overflow_material=0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
    public static final int abc_ic_search_api_material=0x7f080027;
    public static final int abc_ic_star_black_16dp=0x7f080028;
    public static final int abc_ic_star_black_36dp=0x7f080029;
    public static final int abc_ic_star_black_48dp=0x7f08002a;
    public static final int abc_ic_star_half_black_16dp=0x7f08002b;
    public static final int abc_ic_star_half_black_36dp=0x7f08002c;
    public static final int abc_ic_star_half_black_48dp=0x7f08002d;
    public static final int abc_ic_voice_search_api_material=0x7f08002e;
    public static final int abc_item_background_holo_dark=0x7f08002f;
    public static final int abc_item_background_holo_light=0x7f080030;
    public static final int abc_list_divider_material=0x7f080031;
    public static final int abc_list_divider_mtrl_alpha=0x7f080032;
    public static final int abc_list_focused_holo=0x7f080033;
    public static final int abc_list_longpressed_holo=0x7f080034;
    public static final int abc_list_pressed_holo_dark=0x7f080035;
    public static final int abc_list_pressed_holo_light=0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080039;
    public static final int abc_list_selector_disabled_holo_light=0x7f08003a;
    public static final int abc_list_selector_holo_dark=0x7f08003b;
    public static final int abc_list_selector_holo_light=0x7f08003c;
    /**
     * Being constant ints, these fields can appear as case labels in a switch. That only compiles
     * while the values stay distinct, which the strictly rising order keeps true.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;
    public static final int abc_popup_background_mtrl_mult=0x7f08003e;
    public static final int abc_ratingbar_indicator_material=0x7f08003f;
    public static final int abc_ratingbar_material=0x7f080040;
    public static final int abc_ratingbar_small_material=0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;
    public static final int abc_seekbar_thumb_material=0x7f080047;
    public static final int abc_seekbar_tick_mark_material=0x7f080048;
    public static final int abc_seekbar_track_material=0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;
    public static final int abc_spinner_textfield_background_material=0x7f08004b;
    public static final int abc_switch_thumb_material=0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha=0x7f08004d;
    public static final int abc_tab_indicator_material=0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;
    public static final int abc_text_cursor_material=0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;
    public static final int abc_textfield_search_material=0x7f08005b;
    public static final int abc_vector_test=0x7f08005c;
    /**
     * The low half jumps from 0x005c on the line above to 0x0065 here, leaving the eight values
     * 0x005d through 0x0064 unused. Subtracting two fields therefore does not count the entries
     * that lie between them.
     */
    public static final int avd_hide_password=0x7f080065;
    public static final int avd_show_password=0x7f080066;
    /**
     * Another gap: the value goes from 0x0066 straight to 0x008f, so the forty values 0x0067
     * through 0x008e have no field here.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f08008f;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080090;
    public static final int btn_checkbox_unchecked_mtrl=0x7f080091;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080092;
    public static final int btn_radio_off_mtrl=0x7f080095;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f080096;
    public static final int btn_radio_on_mtrl=0x7f080097;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f080098;
    /**
     * The low half moves from 0x0098 to 0x00cb, skipping fifty values, so nothing here can be
     * found by stepping one value at a time from a known field.
     */
    public static final int design_bottom_navigation_item_background=0x7f0800cb;
    public static final int design_fab_background=0x7f0800cc;
    public static final int design_ic_visibility=0x7f0800cd;
    public static final int design_ic_visibility_off=0x7f0800ce;
    public static final int design_password_eye=0x7f0800cf;
    public static final int design_snackbar_background=0x7f0800d0;
    /**
     * The jump from 0x00d0 to 0x0185 leaves 180 unused values between the previous entry and this
     * one.
     */
    public static final int ic_mtrl_checked_circle=0x7f080185;
    public static final int ic_mtrl_chip_checked_black=0x7f080186;
    public static final int ic_mtrl_chip_checked_circle=0x7f080187;
    public static final int ic_mtrl_chip_close_circle=0x7f080188;
    /**
     * This entry falls between the ic_ and mtrl_ names because the list follows name order. A
     * field added here by hand needs both a value above its predecessor and one below its
     * successor, or the rising order breaks.
     */
    public static final int library_drawable_test=0x7f080229;
    /**
     * The low half moves from 0x0229 to 0x02a9, so the 127 values 0x022a through 0x02a8 are
     * absent.
     */
    public static final int mtrl_dialog_background=0x7f0802a9;
    public static final int mtrl_dropdown_arrow=0x7f0802aa;
    public static final int mtrl_ic_arrow_drop_down=0x7f0802ab;
    public static final int mtrl_ic_arrow_drop_up=0x7f0802ac;
    public static final int mtrl_ic_cancel=0x7f0802ad;
    public static final int mtrl_ic_error=0x7f0802ae;
    public static final int mtrl_popupmenu_background=0x7f0802af;
    public static final int mtrl_popupmenu_background_dark=0x7f0802b0;
    public static final int mtrl_tabs_default_indicator=0x7f0802b1;
    public static final int navigation_empty_icon=0x7f0802b2;
    /**
     * The value skips the fifteen values 0x02b3 through 0x02c1 after the entry above.
     */
    public static final int notification_action_background=0x7f0802c2;
    public static final int notification_bg=0x7f0802c3;
    public static final int notification_bg_low=0x7f0802c4;
    public static final int notification_bg_low_normal=0x7f0802c5;
    public static final int notification_bg_low_pressed=0x7f0802c6;
    public static final int notification_bg_normal=0x7f0802c7;
    public static final int notification_bg_normal_pressed=0x7f0802c8;
    public static final int notification_icon_background=0x7f0802c9;
    public static final int notification_template_icon_bg=0x7f0802ca;
    public static final int notification_template_icon_low_bg=0x7f0802cb;
    public static final int notification_tile_bg=0x7f0802cc;
    public static final int notify_panel_notification_icon_bg=0x7f0802cd;
    /**
     * The largest gap in the list: the low half jumps from 0x02cd to 0x03ab, leaving the 221
     * values 0x02ce through 0x03aa unused.
     */
    public static final int test_custom_background=0x7f0803ab;
    public static final int test_library_drawable_test=0x7f0803ac;
    /**
     * Skips the single value 0x03ad that would follow the entry above.
     */
    public static final int tooltip_frame_dark=0x7f0803ae;
    /**
     * The largest value is 0x7f0803af, or 2131231663 in decimal (2130706432 + 524288 + 943). The
     * top byte 0x7f is below 0x80, so every field here stays positive as a signed int, and a check
     * such as id > 0 holds for all of them.
     */
    public static final int tooltip_frame_light=0x7f0803af;
    /**
     * Stops code outside the class from creating an instance; nothing inside the class calls it
     * either.
     */
    private R$drawable() {}
}
