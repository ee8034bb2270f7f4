/*
 * Maps drawable resource names to the int IDs that Android APIs take, so code can ask for a
 * drawable by a name the compiler checks instead of by a raw number. Callers read a constant and
 * hand it to a method such as ContextCompat.getDrawable, View.setBackgroundResource or
 * ImageView.setImageResource, which looks it up in the app's packaged resources at run time. The
 * class holds no state and has no behavior beyond these constants.
 */
package com.tuya.smart.activator.device.list.plug.api;

/**
 * Final, with only static constants and a private constructor, so it works purely as a namespace:
 * code reads fields such as R$drawable.bg_button and never creates or extends the type.
 */
public final class R$drawable {
    /**
     * Every field is a static final int set to a literal, which makes it a compile-time constant.
     * javac copies the value into each class that reads it, so if a value changes here, any class
     * compiled against the old value keeps using the old number until it is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    /**
     * Values rise down the list in the same order as the names sort. For example,
     * abc_ab_share_pack_mtrl_alpha is 0x7f080007 and the next name,
     * abc_action_bar_item_background_material, is 0x7f080008. A name's place in the list therefore
     * matches its place in value order.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    /**
     * Every value here shares the upper 16 bits 0x7f08 and differs from the others only in the low
     * 16 bits. Compare by the whole int, never by part of it.
     */
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * The _anim variant and the frame-numbered ones below it, such as _000 and _015, are separate
     * IDs. Nothing in this class links them, so a caller that wants one of them must name that
     * constant directly.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    /**
     * The sizes in these names (16dp, 36dp, 48dp) belong only to the identifier. The int carries
     * no size, so the drawn dimensions come from the resource the ID points to.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * Ordering holds across prefixes. abc_vector_test at 0x7f08005c sorts before
     * add_device_button_bg at 0x7f08005e because 'b' comes before 'd' in the third character.
     */
    public static final int add_device_button_bg = 0x7f08005e;
    public static final int arrow_more = 0x7f080063;
    public static final int at_global_reddot = 0x7f080064;
    public static final int avd_hide_password = 0x7f080065;
    public static final int avd_show_password = 0x7f080066;
    public static final int bg_button = 0x7f08006c;
    /**
     * Colour pairs such as green and orange are distinct constants. Choosing between them at run
     * time is up to the caller, for example with a conditional that picks one ID before passing it
     * to a view.
     */
    public static final int bg_net_state_green = 0x7f080079;
    public static final int bg_net_state_orange = 0x7f08007a;
    public static final int bg_pressed = 0x7f08007c;
    public static final int bg_pressed_exit_fading = 0x7f08007d;
    public static final int bg_text_on_preview = 0x7f080086;
    public static final int bg_white_round = 0x7f08008a;
    public static final int btn_add_share_none_bg = 0x7f08008e;
    /**
     * Checked, unchecked and the two transition entries each get their own value, 0x7f08008f
     * through 0x7f080092. Swapping one for another in a caller changes which resource loads and
     * nothing else.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08008f;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080090;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080091;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080092;
    public static final int btn_login_bg = 0x7f080094;
    public static final int btn_radio_off_mtrl = 0x7f080095;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080096;
    public static final int btn_radio_on_mtrl = 0x7f080097;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080098;
    public static final int button_check_net_again = 0x7f0800a1;
    public static final int button_login_bg = 0x7f0800a2;
    public static final int button_login_bg_hover = 0x7f0800a3;
    public static final int camera_crop = 0x7f0800a6;
    public static final int common_full_open_on_phone = 0x7f0800b2;
    /**
     * Dark, light, focused, normal, disabled and background variants are all separate IDs.
     * Changing a button's look means passing a different constant, not editing this one.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0800b3;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800b4;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800b5;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800b6;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0800b7;
    public static final int common_google_signin_btn_icon_light = 0x7f0800b8;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800b9;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800ba;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800bb;
    public static final int common_google_signin_btn_text_dark = 0x7f0800bc;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800bd;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800be;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800bf;
    public static final int common_google_signin_btn_text_disabled = 0x7f0800c0;
    public static final int common_google_signin_btn_text_light = 0x7f0800c1;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0800c2;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0800c3;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800c4;
    /**
     * IDs are plain ints with no resource-type checking in the language. Passing one of these
     * where a string or layout ID is expected still compiles, so the caller must pair each
     * constant with an API that expects a drawable.
     */
    public static final int cursor_orange = 0x7f0800ca;
    public static final int design_bottom_navigation_item_background = 0x7f0800cb;
    public static final int design_fab_background = 0x7f0800cc;
    public static final int design_ic_visibility = 0x7f0800cd;
    public static final int design_ic_visibility_off = 0x7f0800ce;
    public static final int design_password_eye = 0x7f0800cf;
    public static final int design_snackbar_background = 0x7f0800d0;
    /**
     * Every value here differs from the others, as the strictly rising order shows. Because they
     * are also final compile-time constants, they can serve together as case labels in one switch;
     * two equal values would fail to compile as duplicate labels.
     */
    public static final int dialog_bg = 0x7f0800d2;
    public static final int edit_text_bg_layout = 0x7f0800d9;
    public static final int geometry_shadow = 0x7f080141;
    public static final int googleg_disabled_color_18 = 0x7f080142;
    public static final int googleg_standard_color_18 = 0x7f080143;
    public static final int homepage_anim_upgrade = 0x7f080151;
    public static final int homepage_shape_bg_radus_4 = 0x7f080154;
    public static final int ic_launcher_48 = 0x7f08017c;
    public static final int ic_search = 0x7f0801af;
    public static final int icon_free = 0x7f0801ee;
    public static final int icon_hot = 0x7f0801f0;
    public static final int icon_new = 0x7f0801f5;
    public static final int library_drawable_test = 0x7f080229;
    public static final int list_pressed_holo_light = 0x7f08022a;
    public static final int list_selector = 0x7f08022b;
    public static final int menu_list_middle = 0x7f080295;
    public static final int menu_list_thin_middle = 0x7f080296;
    public static final int navigation_empty_icon = 0x7f0802b2;
    /**
     * Normal, low and pressed backgrounds are listed as individual constants from 0x7f0802c2 to
     * 0x7f0802cd. Nothing here groups them into states, so any such grouping is up to the code
     * that uses them.
     */
    public static final int notification_action_background = 0x7f0802c2;
    public static final int notification_bg = 0x7f0802c3;
    public static final int notification_bg_low = 0x7f0802c4;
    public static final int notification_bg_low_normal = 0x7f0802c5;
    public static final int notification_bg_low_pressed = 0x7f0802c6;
    public static final int notification_bg_normal = 0x7f0802c7;
    public static final int notification_bg_normal_pressed = 0x7f0802c8;
    public static final int notification_icon_background = 0x7f0802c9;
    public static final int notification_template_icon_bg = 0x7f0802ca;
    public static final int notification_template_icon_low_bg = 0x7f0802cb;
    public static final int notification_tile_bg = 0x7f0802cc;
    public static final int notify_panel_notification_icon_bg = 0x7f0802cd;
    /**
     * None of the values is 0, which Android reserves as Resources.ID_NULL for "no resource". Any
     * of them can therefore be told apart from an unset int field, which defaults to 0.
     */
    public static final int progress_loading = 0x7f080307;
    public static final int rounded_corners = 0x7f080321;
    public static final int scan_light = 0x7f080323;
    public static final int scene_indicator_gray_radius = 0x7f080326;
    public static final int scene_indicator_radius = 0x7f080327;
    public static final int shape_button_ff5800 = 0x7f08033c;
    public static final int shape_dev_config_tip = 0x7f080344;
    public static final int shape_oval_button_white = 0x7f080367;
    public static final int shape_transparent = 0x7f08038f;
    public static final int shape_white_radius = 0x7f080395;
    public static final int switch_button_back_color = 0x7f0803a4;
    public static final int switch_checked_false = 0x7f0803a5;
    public static final int switch_checked_true = 0x7f0803a7;
    public static final int test_library_drawable_test = 0x7f0803ac;
    public static final int toolbar_menu_refresh = 0x7f0803ad;
    public static final int tooltip_frame_dark = 0x7f0803ae;
    public static final int tooltip_frame_light = 0x7f0803af;
    public static final int transpant_bg = 0x7f0803b0;
    /**
     * The ty_ entries follow plain character order, where '_' sorts before letters. That is why
     * ty_toast_right at 0x7f080428 comes before tysmart_back at 0x7f080439.
     */
    public static final int ty_color_line = 0x7f0803c6;
    public static final int ty_device_bg = 0x7f0803f1;
    public static final int ty_group_selected = 0x7f0803f3;
    public static final int ty_group_un_select = 0x7f0803f4;
    /**
     * The hb icons sit at consecutive values 0x7f0803f6 to 0x7f0803fd. Each is still an
     * independent ID; code must not step from one to the next by adding 1 to a value.
     */
    public static final int ty_hb_back_icon = 0x7f0803f6;
    public static final int ty_hb_circle_progress = 0x7f0803f7;
    public static final int ty_hb_error = 0x7f0803f8;
    public static final int ty_hb_loading = 0x7f0803f9;
    public static final int ty_hb_next_icon = 0x7f0803fa;
    public static final int ty_hb_next_icon_dis = 0x7f0803fb;
    public static final int ty_hb_refresh_icon = 0x7f0803fc;
    public static final int ty_hb_stop_icon = 0x7f0803fd;
    public static final int ty_item_selected = 0x7f080400;
    public static final int ty_nolist_logo = 0x7f080411;
    public static final int ty_scrollbar_thumb = 0x7f080418;
    public static final int ty_system_app = 0x7f08041e;
    public static final int ty_system_setting = 0x7f08041f;
    public static final int ty_toast_bg = 0x7f080427;
    public static final int ty_toast_right = 0x7f080428;
    public static final int tysmart_back = 0x7f080439;
    public static final int tysmart_back_white = 0x7f08043a;
    public static final int tysmart_selected = 0x7f08043b;
    /**
     * The uispecs_ block keeps the same ascending order. For example, uispecs_add at 0x7f08043e
     * precedes uispecs_arrow_bottom at 0x7f08043f.
     */
    public static final int uispecs_add = 0x7f08043e;
    public static final int uispecs_arrow_bottom = 0x7f08043f;
    public static final int uispecs_bg_dialog = 0x7f080441;
    public static final int uispecs_bg_dialog_btn = 0x7f080442;
    /**
     * Left, right and centre variants of the dialog button background are separate IDs. A dialog
     * that uses more than one must pass each constant to its own view.
     */
    public static final int uispecs_bg_dialog_btn_left = 0x7f080443;
    public static final int uispecs_bg_dialog_btn_right = 0x7f080444;
    public static final int uispecs_bg_dialog_center = 0x7f080445;
    public static final int uispecs_bg_loading_dialog = 0x7f080449;
    public static final int uispecs_bg_operators_radius8 = 0x7f08044a;
    public static final int uispecs_choose_icon_iv_bg = 0x7f08044b;
    public static final int uispecs_choose_image_iv_bg = 0x7f08044d;
    public static final int uispecs_color_switch_dark = 0x7f080450;
    public static final int uispecs_delete = 0x7f080451;
    public static final int uispecs_dialog_footer_select_bg = 0x7f080452;
    public static final int uispecs_dialog_footer_select_bg_left = 0x7f080453;
    public static final int uispecs_dialog_footer_select_bg_right = 0x7f080454;
    public static final int uispecs_dialog_select_bg = 0x7f080456;
    /**
     * Left and right entries come in pairs with adjacent values, such as 0x7f080459 and 0x7f08045a
     * here. The pairing is by name only, so each side must be referenced on its own.
     */
    public static final int uispecs_display_view_left = 0x7f080459;
    public static final int uispecs_display_view_right = 0x7f08045a;
    public static final int uispecs_edit_clear = 0x7f08045b;
    public static final int uispecs_homepage_anim_upgrade = 0x7f08045c;
    public static final int uispecs_indicator_color_img = 0x7f080463;
    public static final int uispecs_indicator_tv_bg = 0x7f080464;
    public static final int uispecs_loading = 0x7f080465;
    public static final int uispecs_loading_white = 0x7f080466;
    public static final int uispecs_menu_add = 0x7f080467;
    public static final int uispecs_menu_back = 0x7f080468;
    public static final int uispecs_menu_back_white = 0x7f08046a;
    public static final int uispecs_menu_close = 0x7f08046b;
    public static final int uispecs_menu_edit = 0x7f08046c;
    public static final int uispecs_menu_name_more = 0x7f08046f;
    public static final int uispecs_menu_scan = 0x7f080470;
    public static final int uispecs_menu_setting = 0x7f080472;
    public static final int uispecs_menu_voice = 0x7f080473;
    public static final int uispecs_oval_fill_red_nomal = 0x7f080474;
    public static final int uispecs_oval_fill_red_pressed = 0x7f080475;
    public static final int uispecs_oval_stroke_gray_nomal = 0x7f080476;
    public static final int uispecs_oval_stroke_gray_pressed = 0x7f080477;
    public static final int uispecs_palette_circle_fill = 0x7f080478;
    public static final int uispecs_rotate_loading = 0x7f080479;
    public static final int uispecs_rotate_loading_white = 0x7f08047a;
    /**
     * Each seek-bar end pair (brightness, colour, saturation) is two independent constants.
     * Changing the resource behind one side does not affect the other or the other pairs.
     */
    public static final int uispecs_sbbrightness_left = 0x7f08047c;
    public static final int uispecs_sbbrightness_right = 0x7f08047d;
    public static final int uispecs_sbcolor_left = 0x7f08047f;
    public static final int uispecs_sbcolor_right = 0x7f080480;
    public static final int uispecs_sbsaturation_left = 0x7f080482;
    public static final int uispecs_sbsaturation_right = 0x7f080483;
    public static final int uispecs_scene_bg_circle_white_20 = 0x7f080487;
    public static final int uispecs_scene_grey_arrow = 0x7f080488;
    public static final int uispecs_seek_lightness = 0x7f080489;
    public static final int uispecs_seek_temp = 0x7f08048a;
    public static final int uispecs_seekbar_indicator = 0x7f08048c;
    /**
     * Selector entries are ordinary drawable IDs like the rest. Any state behavior lives in the
     * resource they point to, not in this int.
     */
    public static final int uispecs_selector_button = 0x7f08048d;
    public static final int uispecs_selector_button_white = 0x7f08048e;
    public static final int uispecs_selector_countdown_cancel = 0x7f08048f;
    public static final int uispecs_selector_countdown_start = 0x7f080490;
    public static final int uispecs_selector_item_bg = 0x7f080491;
    public static final int uispecs_shadow_bg = 0x7f080492;
    public static final int uispecs_shape_btn_disable = 0x7f080493;
    public static final int uispecs_shape_btn_normal = 0x7f080495;
    public static final int uispecs_shape_btn_pressed = 0x7f080496;
    public static final int uispecs_shape_btn_pressed_white = 0x7f080497;
    public static final int uispecs_shape_loading_radius_8 = 0x7f080498;
    public static final int uispecs_shape_raduis_14 = 0x7f08049a;
    public static final int uispecs_shape_red_dot = 0x7f08049d;
    public static final int uispecs_shape_red_dot_8 = 0x7f08049e;
    public static final int uispecs_shape_search_item_bg_normal = 0x7f08049f;
    public static final int uispecs_shape_search_item_bg_pressed = 0x7f0804a0;
    public static final int uispecs_single_choose_bar_select_bg = 0x7f0804a1;
    /**
     * uispecs_svg_add and uispecs_svg_add_26 sort by prefix: the shorter name comes first, at
     * 0x7f0804a2, and the suffixed one follows at 0x7f0804a3.
     */
    public static final int uispecs_svg_add = 0x7f0804a2;
    public static final int uispecs_svg_add_26 = 0x7f0804a3;
    public static final int uispecs_svg_checked = 0x7f0804a4;
    public static final int uispecs_svg_home = 0x7f0804a5;
    public static final int uispecs_svg_selected = 0x7f0804a6;
    public static final int uispecs_svg_unchecked = 0x7f0804a7;
    public static final int uispecs_svg_warn = 0x7f0804a8;
    /**
     * The switch background, close and open entries are kept as three separate values. A toggle
     * that shows open or closed picks one of the last two per state and passes it to its view.
     */
    public static final int uispecs_switch_bg = 0x7f0804a9;
    public static final int uispecs_switch_close = 0x7f0804aa;
    public static final int uispecs_switch_open = 0x7f0804ac;
    /**
     * This is the highest value in the class, 0x7f0804b0. Like every constant here, it is meant
     * only for APIs that expect a drawable resource ID.
     */
    public static final int uispecs_toast_bg = 0x7f0804b0;

    /**
     * Without this private constructor, javac would add a public no-argument one and allow
     * instances that carry no data. With it and the final modifier, the static fields are the
     * type's only use.
     */
    private R$drawable() {
    }
}
