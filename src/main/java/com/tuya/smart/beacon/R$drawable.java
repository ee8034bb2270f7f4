/*
 * Holds int constants that name the app's drawable resources, one public static final field per
 * drawable, so other code can refer to an image or shape through a field instead of a raw number.
 * Every field is a compile-time constant, so Java copies its value into each class that reads it
 * when that class is compiled; changing a number here does not reach classes compiled earlier
 * until they are rebuilt. The fields are listed in name order and their values rise in the same
 * order, which keeps every value distinct. No instance is ever made, since the only constructor is
 * private.
 */
package com.tuya.smart.beacon;

/**
 * Declared final and with no instance state, so it serves only as a namespace for the constants
 * below and cannot be subclassed to add or shadow entries.
 */
public final class R$drawable {
	/**
	 * The abc_ entries run from here to abc_vector_test and their values step by exactly one each,
	 * from 2131230727 up to 2131230812, so these 86 names hold 86 consecutive numbers.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	/**
	 * Suffixes such as _000 and _015 belong to the names as written; these two fields sit at the
	 * adjacent values 2131230732 and 2131230733, so arithmetic on the suffix (000 plus 15) does
	 * not lead from one value to the other.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	/**
	 * Same rule for the switch pair: _00001 is 2131230740 and _00012 is 2131230741, one apart
	 * despite the suffixes being eleven apart.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_star_black_16dp = 2131230760;
	public static final int abc_ic_star_black_36dp = 2131230761;
	public static final int abc_ic_star_black_48dp = 2131230762;
	public static final int abc_ic_star_half_black_16dp = 2131230763;
	public static final int abc_ic_star_half_black_36dp = 2131230764;
	public static final int abc_ic_star_half_black_48dp = 2131230765;
	public static final int abc_ic_voice_search_api_material = 2131230766;
	public static final int abc_item_background_holo_dark = 2131230767;
	public static final int abc_item_background_holo_light = 2131230768;
	public static final int abc_list_divider_material = 2131230769;
	public static final int abc_list_divider_mtrl_alpha = 2131230770;
	public static final int abc_list_focused_holo = 2131230771;
	public static final int abc_list_longpressed_holo = 2131230772;
	public static final int abc_list_pressed_holo_dark = 2131230773;
	public static final int abc_list_pressed_holo_light = 2131230774;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
	public static final int abc_list_selector_background_transition_holo_light = 2131230776;
	public static final int abc_list_selector_disabled_holo_dark = 2131230777;
	public static final int abc_list_selector_disabled_holo_light = 2131230778;
	public static final int abc_list_selector_holo_dark = 2131230779;
	public static final int abc_list_selector_holo_light = 2131230780;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
	public static final int abc_popup_background_mtrl_mult = 2131230782;
	public static final int abc_ratingbar_indicator_material = 2131230783;
	public static final int abc_ratingbar_material = 2131230784;
	public static final int abc_ratingbar_small_material = 2131230785;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
	public static final int abc_seekbar_thumb_material = 2131230791;
	public static final int abc_seekbar_tick_mark_material = 2131230792;
	public static final int abc_seekbar_track_material = 2131230793;
	public static final int abc_spinner_mtrl_am_alpha = 2131230794;
	public static final int abc_spinner_textfield_background_material = 2131230795;
	public static final int abc_switch_thumb_material = 2131230796;
	public static final int abc_switch_track_mtrl_alpha = 2131230797;
	public static final int abc_tab_indicator_material = 2131230798;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
	public static final int abc_text_cursor_material = 2131230800;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
	public static final int abc_textfield_default_mtrl_alpha = 2131230808;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
	public static final int abc_textfield_search_material = 2131230811;
	public static final int abc_vector_test = 2131230812;
	/**
	 * From here the values are no longer consecutive: add_device_button_bg is 2131230814, two
	 * above abc_vector_test at 2131230812, so no code may derive one constant from a neighbour's
	 * value by adding one.
	 */
	public static final int add_device_button_bg = 2131230814;
	public static final int arrow_more = 2131230819;
	public static final int at_global_reddot = 2131230820;
	public static final int avd_hide_password = 2131230821;
	public static final int avd_show_password = 2131230822;
	public static final int baselist_global_reddot = 2131230824;
	public static final int baselist_text_more = 2131230825;
	public static final int bg_button = 2131230828;
	/**
	 * The green and orange variants sit at 2131230841 and 2131230842; each is its own constant,
	 * and choosing between them means naming one field or the other rather than offsetting a base
	 * value.
	 */
	public static final int bg_net_state_green = 2131230841;
	public static final int bg_net_state_orange = 2131230842;
	public static final int bg_pressed = 2131230844;
	public static final int bg_pressed_exit_fading = 2131230845;
	public static final int bg_text_on_preview = 2131230854;
	public static final int bg_white_round = 2131230858;
	public static final int btn_add_share_none_bg = 2131230862;
	/**
	 * These four checkbox entries are consecutive, 2131230863 to 2131230866, with the checked and
	 * unchecked states each followed by an entry for the change to the other state.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230863;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230864;
	public static final int btn_checkbox_unchecked_mtrl = 2131230865;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230866;
	public static final int btn_login_bg = 2131230868;
	public static final int btn_radio_off_mtrl = 2131230869;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230870;
	public static final int btn_radio_on_mtrl = 2131230871;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230872;
	public static final int button_check_net_again = 2131230881;
	public static final int button_login_bg = 2131230882;
	public static final int button_login_bg_hover = 2131230883;
	public static final int camera_crop = 2131230886;
	public static final int common_full_open_on_phone = 2131230898;
	/**
	 * The common_google_signin_btn_ entries are 18 fields with consecutive values from 2131230899
	 * to 2131230916, covering icon and text forms in dark, light and disabled variants as their
	 * names spell out.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131230899;
	public static final int common_google_signin_btn_icon_dark_focused = 2131230900;
	public static final int common_google_signin_btn_icon_dark_normal = 2131230901;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131230902;
	public static final int common_google_signin_btn_icon_disabled = 2131230903;
	public static final int common_google_signin_btn_icon_light = 2131230904;
	public static final int common_google_signin_btn_icon_light_focused = 2131230905;
	public static final int common_google_signin_btn_icon_light_normal = 2131230906;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131230907;
	public static final int common_google_signin_btn_text_dark = 2131230908;
	public static final int common_google_signin_btn_text_dark_focused = 2131230909;
	public static final int common_google_signin_btn_text_dark_normal = 2131230910;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131230911;
	public static final int common_google_signin_btn_text_disabled = 2131230912;
	public static final int common_google_signin_btn_text_light = 2131230913;
	public static final int common_google_signin_btn_text_light_focused = 2131230914;
	public static final int common_google_signin_btn_text_light_normal = 2131230915;
	public static final int common_google_signin_btn_text_light_normal_background = 2131230916;
	public static final int cursor_orange = 2131230922;
	public static final int design_bottom_navigation_item_background = 2131230923;
	public static final int design_fab_background = 2131230924;
	public static final int design_ic_visibility = 2131230925;
	public static final int design_ic_visibility_off = 2131230926;
	public static final int design_password_eye = 2131230927;
	public static final int design_snackbar_background = 2131230928;
	public static final int dialog_bg = 2131230930;
	public static final int edit_text_bg_layout = 2131230937;
	/**
	 * A larger jump begins here: geometry_shadow at 2131231041 follows edit_text_bg_layout at
	 * 2131230937, 104 higher, which is one more reason to treat every value as opaque.
	 */
	public static final int geometry_shadow = 2131231041;
	public static final int googleg_disabled_color_18 = 2131231042;
	public static final int googleg_standard_color_18 = 2131231043;
	public static final int homepage_anim_upgrade = 2131231057;
	public static final int homepage_classic_guide_line = 2131231059;
	public static final int homepage_shape_bg_radus_4 = 2131231060;
	public static final int ic_launcher_48 = 2131231100;
	/**
	 * The ic_mtrl_ entries are four consecutive values, 2131231109 to 2131231112.
	 */
	public static final int ic_mtrl_checked_circle = 2131231109;
	public static final int ic_mtrl_chip_checked_black = 2131231110;
	public static final int ic_mtrl_chip_checked_circle = 2131231111;
	public static final int ic_mtrl_chip_close_circle = 2131231112;
	public static final int ic_search = 2131231151;
	public static final int ic_search2 = 2131231152;
	public static final int icon_free = 2131231214;
	public static final int icon_hot = 2131231216;
	public static final int icon_new = 2131231221;
	public static final int library_drawable_test = 2131231273;
	public static final int list_pressed_holo_light = 2131231274;
	public static final int list_selector = 2131231275;
	public static final int material_ic_calendar_black_24dp = 2131231374;
	public static final int material_ic_clear_black_24dp = 2131231375;
	public static final int material_ic_edit_black_24dp = 2131231376;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231377;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231378;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231379;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231380;
	public static final int menu_list_middle = 2131231381;
	public static final int menu_list_thin_middle = 2131231382;
	/**
	 * The mtrl_ entries run consecutively from 2131231401 to 2131231409, and navigation_empty_icon
	 * continues the run at 2131231410.
	 */
	public static final int mtrl_dialog_background = 2131231401;
	public static final int mtrl_dropdown_arrow = 2131231402;
	public static final int mtrl_ic_arrow_drop_down = 2131231403;
	public static final int mtrl_ic_arrow_drop_up = 2131231404;
	public static final int mtrl_ic_cancel = 2131231405;
	public static final int mtrl_ic_error = 2131231406;
	public static final int mtrl_popupmenu_background = 2131231407;
	public static final int mtrl_popupmenu_background_dark = 2131231408;
	public static final int mtrl_tabs_default_indicator = 2131231409;
	public static final int navigation_empty_icon = 2131231410;
	/**
	 * The notification_ entries are 11 consecutive values, 2131231426 to 2131231436, and
	 * notify_panel_notification_icon_bg continues at 2131231437.
	 */
	public static final int notification_action_background = 2131231426;
	public static final int notification_bg = 2131231427;
	public static final int notification_bg_low = 2131231428;
	public static final int notification_bg_low_normal = 2131231429;
	public static final int notification_bg_low_pressed = 2131231430;
	public static final int notification_bg_normal = 2131231431;
	public static final int notification_bg_normal_pressed = 2131231432;
	public static final int notification_icon_background = 2131231433;
	public static final int notification_template_icon_bg = 2131231434;
	public static final int notification_template_icon_low_bg = 2131231435;
	public static final int notification_tile_bg = 2131231436;
	public static final int notify_panel_notification_icon_bg = 2131231437;
	public static final int progress_loading = 2131231495;
	public static final int rounded_corners = 2131231521;
	public static final int scan_light = 2131231523;
	public static final int scene_guide_point = 2131231525;
	public static final int scene_indicator_gray_radius = 2131231526;
	public static final int scene_indicator_radius = 2131231527;
	public static final int shape_button_ff5800 = 2131231548;
	public static final int shape_dev_config_tip = 2131231556;
	public static final int shape_oval_button_white = 2131231591;
	public static final int shape_transparent = 2131231631;
	public static final int shape_white_radius = 2131231637;
	public static final int switch_button_back_color = 2131231652;
	public static final int switch_checked_false = 2131231653;
	public static final int switch_checked_true = 2131231655;
	public static final int test_custom_background = 2131231659;
	public static final int test_library_drawable_test = 2131231660;
	public static final int toolbar_menu_refresh = 2131231661;
	public static final int tooltip_frame_dark = 2131231662;
	public static final int tooltip_frame_light = 2131231663;
	public static final int transpant_bg = 2131231664;
	/**
	 * Entries with the ty_ prefix are spread out rather than consecutive, for example 2131231686
	 * here and 2131231729 on the next field.
	 */
	public static final int ty_color_line = 2131231686;
	public static final int ty_device_bg = 2131231729;
	public static final int ty_group_selected = 2131231731;
	public static final int ty_group_un_select = 2131231732;
	/**
	 * The ty_hb_ entries form a consecutive run of eight, 2131231734 to 2131231741, with the next
	 * icon listed in a normal and a _dis form.
	 */
	public static final int ty_hb_back_icon = 2131231734;
	public static final int ty_hb_circle_progress = 2131231735;
	public static final int ty_hb_error = 2131231736;
	public static final int ty_hb_loading = 2131231737;
	public static final int ty_hb_next_icon = 2131231738;
	public static final int ty_hb_next_icon_dis = 2131231739;
	public static final int ty_hb_refresh_icon = 2131231740;
	public static final int ty_hb_stop_icon = 2131231741;
	public static final int ty_item_selected = 2131231744;
	public static final int ty_nolist_logo = 2131231761;
	public static final int ty_scrollbar_thumb = 2131231768;
	public static final int ty_system_app = 2131231774;
	public static final int ty_system_setting = 2131231775;
	public static final int ty_tab_red_point = 2131231776;
	public static final int ty_toast_bg = 2131231783;
	public static final int ty_toast_right = 2131231784;
	public static final int tysmart_back = 2131231801;
	public static final int tysmart_back_white = 2131231802;
	public static final int tysmart_selected = 2131231803;
	/**
	 * The uispecs_ block holds 115 names within the 119 values from 2131231806 to 2131231924; four
	 * values in that span belong to none of these fields, so counting entries cannot stand in for
	 * subtracting values.
	 */
	public static final int uispecs_add = 2131231806;
	public static final int uispecs_arrow_bottom = 2131231807;
	public static final int uispecs_bg_circle = 2131231808;
	public static final int uispecs_bg_dialog = 2131231809;
	public static final int uispecs_bg_dialog_btn = 2131231810;
	public static final int uispecs_bg_dialog_btn_left = 2131231811;
	public static final int uispecs_bg_dialog_btn_right = 2131231812;
	public static final int uispecs_bg_dialog_center = 2131231813;
	/**
	 * Example of a skip inside the uispecs_ block: uispecs_bg_dialog_center is 2131231813 and this
	 * field is 2131231815, so the value 2131231814 is not used by any field here.
	 */
	public static final int uispecs_bg_dialog_no_space = 2131231815;
	public static final int uispecs_bg_loading_dialog = 2131231817;
	public static final int uispecs_bg_operators_radius8 = 2131231818;
	public static final int uispecs_choose_icon_iv_bg = 2131231819;
	public static final int uispecs_choose_image_gray_cover = 2131231820;
	public static final int uispecs_choose_image_iv_bg = 2131231821;
	public static final int uispecs_clear_icon = 2131231822;
	public static final int uispecs_color_seekbar_indicator = 2131231823;
	public static final int uispecs_color_switch_dark = 2131231824;
	public static final int uispecs_delete = 2131231825;
	public static final int uispecs_dialog_footer_select_bg = 2131231826;
	public static final int uispecs_dialog_footer_select_bg_left = 2131231827;
	public static final int uispecs_dialog_footer_select_bg_right = 2131231828;
	public static final int uispecs_dialog_input_clear_btn_drawable = 2131231829;
	public static final int uispecs_dialog_select_bg = 2131231830;
	public static final int uispecs_dialog_select_top_corner_bg = 2131231831;
	public static final int uispecs_disable_action_icon = 2131231832;
	public static final int uispecs_display_view_left = 2131231833;
	public static final int uispecs_display_view_right = 2131231834;
	public static final int uispecs_edit_clear = 2131231835;
	public static final int uispecs_homepage_anim_upgrade = 2131231836;
	public static final int uispecs_icon_add = 2131231837;
	public static final int uispecs_icon_close = 2131231838;
	public static final int uispecs_icon_election_gateway = 2131231839;
	public static final int uispecs_icon_minus = 2131231840;
	public static final int uispecs_icon_tick = 2131231841;
	public static final int uispecs_icon_warn = 2131231842;
	public static final int uispecs_indicator_color_img = 2131231843;
	public static final int uispecs_indicator_tv_bg = 2131231844;
	public static final int uispecs_loading = 2131231845;
	public static final int uispecs_loading_white = 2131231846;
	public static final int uispecs_menu_add = 2131231847;
	public static final int uispecs_menu_back = 2131231848;
	/**
	 * Another skip: uispecs_menu_back is 2131231848 and uispecs_menu_back_white is 2131231850, two
	 * apart although the names sit side by side.
	 */
	public static final int uispecs_menu_back_white = 2131231850;
	public static final int uispecs_menu_close = 2131231851;
	public static final int uispecs_menu_edit = 2131231852;
	public static final int uispecs_menu_energy = 2131231853;
	public static final int uispecs_menu_ipc = 2131231854;
	public static final int uispecs_menu_name_more = 2131231855;
	public static final int uispecs_menu_scan = 2131231856;
	public static final int uispecs_menu_security = 2131231857;
	public static final int uispecs_menu_setting = 2131231858;
	public static final int uispecs_menu_voice = 2131231859;
	/**
	 * The oval entries come in normal and pressed pairs, fill_red at 2131231860 and 2131231861 and
	 * stroke_gray at 2131231862 and 2131231863, spelled nomal as written.
	 */
	public static final int uispecs_oval_fill_red_nomal = 2131231860;
	public static final int uispecs_oval_fill_red_pressed = 2131231861;
	public static final int uispecs_oval_stroke_gray_nomal = 2131231862;
	public static final int uispecs_oval_stroke_gray_pressed = 2131231863;
	public static final int uispecs_palette_circle_fill = 2131231864;
	public static final int uispecs_rotate_loading = 2131231865;
	public static final int uispecs_rotate_loading_white = 2131231866;
	public static final int uispecs_sbbrightness_icon = 2131231867;
	public static final int uispecs_sbbrightness_left = 2131231868;
	public static final int uispecs_sbbrightness_right = 2131231869;
	public static final int uispecs_sbcolor_icon = 2131231870;
	public static final int uispecs_sbcolor_left = 2131231871;
	public static final int uispecs_sbcolor_right = 2131231872;
	public static final int uispecs_sbsaturation_icon = 2131231873;
	public static final int uispecs_sbsaturation_left = 2131231874;
	public static final int uispecs_sbsaturation_right = 2131231875;
	public static final int uispecs_sbtemp_cold = 2131231876;
	public static final int uispecs_sbtemp_cold_icon = 2131231877;
	public static final int uispecs_sbtemp_warm = 2131231878;
	public static final int uispecs_scene_bg_circle_white_20 = 2131231879;
	public static final int uispecs_scene_grey_arrow = 2131231880;
	public static final int uispecs_seek_lightness = 2131231881;
	public static final int uispecs_seek_temp = 2131231882;
	public static final int uispecs_seek_value_data = 2131231883;
	public static final int uispecs_seekbar_indicator = 2131231884;
	public static final int uispecs_selector_button = 2131231885;
	public static final int uispecs_selector_button_white = 2131231886;
	public static final int uispecs_selector_countdown_cancel = 2131231887;
	public static final int uispecs_selector_countdown_start = 2131231888;
	public static final int uispecs_selector_item_bg = 2131231889;
	public static final int uispecs_shadow_bg = 2131231890;
	public static final int uispecs_shape_btn_disable = 2131231891;
	public static final int uispecs_shape_btn_disable_white = 2131231892;
	public static final int uispecs_shape_btn_normal = 2131231893;
	public static final int uispecs_shape_btn_pressed = 2131231894;
	public static final int uispecs_shape_btn_pressed_white = 2131231895;
	public static final int uispecs_shape_loading_radius_8 = 2131231896;
	public static final int uispecs_shape_progress_dialog_8 = 2131231897;
	public static final int uispecs_shape_raduis_14 = 2131231898;
	public static final int uispecs_shape_raduis_22 = 2131231899;
	/**
	 * The last skip in the block: uispecs_shape_raduis_22 is 2131231899 and this field is
	 * 2131231901.
	 */
	public static final int uispecs_shape_red_dot = 2131231901;
	public static final int uispecs_shape_red_dot_8 = 2131231902;
	public static final int uispecs_shape_search_item_bg_normal = 2131231903;
	public static final int uispecs_shape_search_item_bg_pressed = 2131231904;
	public static final int uispecs_single_choose_bar_select_bg = 2131231905;
	public static final int uispecs_svg_add = 2131231906;
	public static final int uispecs_svg_add_26 = 2131231907;
	public static final int uispecs_svg_checked = 2131231908;
	public static final int uispecs_svg_home = 2131231909;
	public static final int uispecs_svg_selected = 2131231910;
	public static final int uispecs_svg_unchecked = 2131231911;
	public static final int uispecs_svg_warn = 2131231912;
	public static final int uispecs_switch_bg = 2131231913;
	/**
	 * The switch close and open entries alternate plain and _bg forms from 2131231914 to
	 * 2131231917, followed by uispecs_switch_open_center at 2131231918.
	 */
	public static final int uispecs_switch_close = 2131231914;
	public static final int uispecs_switch_close_bg = 2131231915;
	public static final int uispecs_switch_open = 2131231916;
	public static final int uispecs_switch_open_bg = 2131231917;
	public static final int uispecs_switch_open_center = 2131231918;
	public static final int uispecs_toast_attention = 2131231919;
	public static final int uispecs_toast_bg = 2131231920;
	public static final int uispecs_toast_right = 2131231921;
	public static final int uispecs_toast_theme_bg = 2131231922;
	public static final int uispecs_toast_time = 2131231923;
	/**
	 * Last and highest constant in the class at 2131231924, consistent with values rising in name
	 * order.
	 */
	public static final int uispecs_toast_untheme_bg = 2131231924;

	/**
	 * Private and empty, so no code outside the class can create an instance; every use goes
	 * through a static field, for example uispecs_toast_bg, which yields 2131231920.
	 */
	private R$drawable() {
	}
}
