/*
 * Holds a fixed table of named int constants and nothing else: each public static final field
 * pairs one name with one value, and no method reads or changes them at run time. Callers read the
 * fields directly, so there is no state to set up and no call order to keep. Because each
 * initializer is a literal, every field is a compile-time constant, and javac copies its value
 * into each class that uses it instead of reading this class when that code runs, so editing a
 * value here only takes effect in callers once they are recompiled. As listed, names run in ASCII
 * order and values rise with them, so no value appears twice.
 */
package com.tuya.smart.uicommoncomponents;

/**
 * Declared final with a private constructor, the class can be neither subclassed nor instantiated;
 * its only use is static field access such as R$drawable.ic_search, which yields 2131231151.
 */
public final class R$drawable {
    /**
     * First and lowest value in the table. The 86 abc_ constants that follow take every value from
     * 2131230727 through 2131230812 with no gap, so inside this run a name's value is 2131230727
     * plus its position: abc_btn_check_to_on_mtrl_000, the sixth entry, is 2131230727 + 5 =
     * 2131230732. That holds only inside the run and breaks at the gaps further down.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The _000 and _015 pair sit on adjacent values, 2131230732 and 2131230733, but remain
     * separate constants; code that steps between them should name each field rather than add one,
     * since the same shortcut fails at gaps later in the table.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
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
    /**
     * The three star sizes hold 2131230760, 2131230761 and 2131230762; the values carry no size,
     * so a size must be mapped to a field by name, for example with a switch.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    /**
     * These _dark and _light variants get neighbouring values, 2131230767 and 2131230768, but such
     * pairs are not always adjacent: the common_ icon pair below is 2131230899 and 2131230904. A
     * theme choice should therefore pick the field, not compute it.
     */
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * Because every value in the class is distinct and a compile-time constant, any of these
     * fields can serve as a case label; two fields sharing one value could not both label cases in
     * the same switch.
     */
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
    /**
     * The six text-select-handle constants fill 2131230801 to 2131230806 in left, middle, right
     * order with dark before light, which is simply the ASCII order of their names.
     */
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
    /**
     * Last value of the unbroken abc_ run; the next field jumps to 2131230821, so the eight values
     * 2131230813 to 2131230820 belong to no name in this class, and a lookup from value to name
     * must allow for a miss.
     */
    public static final int abc_vector_test = 2131230812;
    public static final int avd_hide_password = 2131230821;
    public static final int avd_show_password = 2131230822;
    /**
     * After 2131230822 this entry skips to 2131230824, a one-value gap; the two baselist_
     * constants then take 2131230824 and 2131230825.
     */
    public static final int baselist_global_reddot = 2131230824;
    public static final int baselist_text_more = 2131230825;
    /**
     * The four btn_checkbox_ constants are 2131230863 to 2131230866, and the radio group after
     * them starts at 2131230869, skipping 2131230867 and 2131230868.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230863;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230864;
    public static final int btn_checkbox_unchecked_mtrl = 2131230865;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230866;
    /**
     * The radio constants fill 2131230869 to 2131230872 in ASCII name order; pairing a state with
     * its transition means naming both fields, not stepping by one.
     */
    public static final int btn_radio_off_mtrl = 2131230869;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230870;
    public static final int btn_radio_on_mtrl = 2131230871;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230872;
    /**
     * The 19 common_ constants fill 2131230898 to 2131230916 without a gap. Icon and text variants
     * interleave by name, so icon_dark is 2131230899 while icon_light is 2131230904, five apart.
     */
    public static final int common_full_open_on_phone = 2131230898;
    public static final int common_google_signin_btn_icon_dark = 2131230899;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230900;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230901;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230902;
    public static final int common_google_signin_btn_icon_disabled = 2131230903;
    public static final int common_google_signin_btn_icon_light = 2131230904;
    public static final int common_google_signin_btn_icon_light_focused = 2131230905;
    public static final int common_google_signin_btn_icon_light_normal = 2131230906;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230907;
    /**
     * The text_ variants repeat the icon_ layout shifted by nine: text_dark is 2131230899 + 9 =
     * 2131230908 and text_light is 2131230904 + 9 = 2131230913. This follows from sort order
     * alone, so neither value should be computed from the other.
     */
    public static final int common_google_signin_btn_text_dark = 2131230908;
    public static final int common_google_signin_btn_text_dark_focused = 2131230909;
    public static final int common_google_signin_btn_text_dark_normal = 2131230910;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230911;
    public static final int common_google_signin_btn_text_disabled = 2131230912;
    public static final int common_google_signin_btn_text_light = 2131230913;
    public static final int common_google_signin_btn_text_light_focused = 2131230914;
    public static final int common_google_signin_btn_text_light_normal = 2131230915;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230916;
    /**
     * Six design_ constants fill 2131230923 to 2131230928; the values 2131230917 to 2131230922
     * before them have no name here.
     */
    public static final int design_bottom_navigation_item_background = 2131230923;
    public static final int design_fab_background = 2131230924;
    public static final int design_ic_visibility = 2131230925;
    public static final int design_ic_visibility_off = 2131230926;
    public static final int design_password_eye = 2131230927;
    public static final int design_snackbar_background = 2131230928;
    /**
     * Stands alone at 2131230933; the next value, 2131231042, is 109 higher, the widest jump so
     * far.
     */
    public static final int divider_picker = 2131230933;
    public static final int googleg_disabled_color_18 = 2131231042;
    public static final int googleg_standard_color_18 = 2131231043;
    public static final int ic_mtrl_checked_circle = 2131231109;
    public static final int ic_mtrl_chip_checked_black = 2131231110;
    public static final int ic_mtrl_chip_checked_circle = 2131231111;
    public static final int ic_mtrl_chip_close_circle = 2131231112;
    /**
     * ic_search and ic_search2 are 2131231151 and 2131231152; the digit is part of the name, not
     * an offset, and ty_common_ic_search further down is an unrelated 2131231707.
     */
    public static final int ic_search = 2131231151;
    public static final int ic_search2 = 2131231152;
    /**
     * This field (2131231273) and test_library_drawable_test (2131231660) share a suffix but are
     * distinct constants; a value identifies exactly one field, so the two are never
     * interchangeable.
     */
    public static final int library_drawable_test = 2131231273;
    public static final int material_ic_calendar_black_24dp = 2131231374;
    public static final int material_ic_clear_black_24dp = 2131231375;
    public static final int material_ic_edit_black_24dp = 2131231376;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231377;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231378;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231379;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231380;
    /**
     * The ten constants from mtrl_dialog_background to navigation_empty_icon fill 2131231401 to
     * 2131231410 in one unbroken run that crosses the change of prefix.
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
     * The twelve notification_ and notify_ constants fill 2131231426 to 2131231437; notify_panel
     * comes last because "notify" sorts after "notification" at the sixth letter, y after i.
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
    /**
     * rounded_corners is 2131231521, 84 above the previous value 2131231437.
     */
    public static final int rounded_corners = 2131231521;
    /**
     * This scene_indicator_ pair (2131231526, 2131231527) and the ty_base_ui_ pair with the same
     * endings (2131231675, 2131231676) are four distinct constants; choosing one also means
     * choosing its prefix.
     */
    public static final int scene_indicator_gray_radius = 2131231526;
    public static final int scene_indicator_radius = 2131231527;
    /**
     * shape_transparent (2131231631) and ty_common_shape_transparent (2131231715) are likewise
     * distinct values, 84 apart.
     */
    public static final int shape_transparent = 2131231631;
    /**
     * The switch_ constants are 2131231652, 2131231653 and 2131231655; 2131231654 falls between
     * switch_checked_false and switch_checked_true, so true is not false plus one, and a boolean
     * should select the field with a conditional.
     */
    public static final int switch_button_back_color = 2131231652;
    public static final int switch_checked_false = 2131231653;
    public static final int switch_checked_true = 2131231655;
    public static final int test_custom_background = 2131231659;
    public static final int test_library_drawable_test = 2131231660;
    /**
     * tooltip_frame_dark and tooltip_frame_light are 2131231662 and 2131231663, dark first because
     * "d" sorts before "l".
     */
    public static final int tooltip_frame_dark = 2131231662;
    public static final int tooltip_frame_light = 2131231663;
    public static final int ty_base_ui_dialog_scroll = 2131231673;
    public static final int ty_base_ui_ic_loading_56dp = 2131231674;
    public static final int ty_base_ui_scene_indicator_gray_radius = 2131231675;
    public static final int ty_base_ui_scene_indicator_radius = 2131231676;
    public static final int ty_base_ui_tab_shape_red_dot = 2131231677;
    public static final int ty_base_ui_widget_btn_select = 2131231678;
    /**
     * The 42 ty_common_ constants form one unbroken run from 2131231687 through 2131231728, so
     * within it a name's value is 2131231687 plus its position: ty_common_ic_search, the 21st
     * entry, is 2131231687 + 20 = 2131231707.
     */
    public static final int ty_common_actionsheet_button_background = 2131231687;
    public static final int ty_common_cell_ic_arrow_24dp = 2131231688;
    public static final int ty_common_dialog_button_background = 2131231689;
    public static final int ty_common_dialog_guide_button_secondary = 2131231690;
    public static final int ty_common_dialog_ic_close_24dp = 2131231691;
    public static final int ty_common_edittext_curso_style = 2131231692;
    /**
     * Name suffixes such as _ic2_n6 and _ic3_n2 are kept as written; nothing in this class reads
     * their digits, and they do not shape the values.
     */
    public static final int ty_common_ic_home_btn_delete_ic2_n6 = 2131231693;
    public static final int ty_common_ic_home_topbar_add_ic4_m1 = 2131231694;
    public static final int ty_common_ic_home_topbar_energy_ic3_n2 = 2131231695;
    public static final int ty_common_ic_home_topbar_gateway_ic3_n2 = 2131231696;
    public static final int ty_common_ic_home_topbar_ipc_ic3_n2 = 2131231697;
    public static final int ty_common_ic_home_topbar_security_ic3_n2 = 2131231698;
    public static final int ty_common_ic_home_topbar_voice_ic3_n2 = 2131231699;
    public static final int ty_common_ic_navbar_arrow_left_ic3_b2 = 2131231700;
    public static final int ty_common_ic_navbar_arrow_left_ic3_n1 = 2131231701;
    public static final int ty_common_ic_navbar_scanning_ic3_n1 = 2131231702;
    public static final int ty_common_ic_popover_device_ic3_n1 = 2131231703;
    public static final int ty_common_ic_popover_management_ic3_n1 = 2131231704;
    public static final int ty_common_ic_popover_room_ic3_n1 = 2131231705;
    public static final int ty_common_ic_popup_arrow_down_ic3_n4 = 2131231706;
    public static final int ty_common_ic_search = 2131231707;
    public static final int ty_common_ic_smart_topbar_add_ic4_n1 = 2131231708;
    public static final int ty_common_input_delete_ic3_n4 = 2131231709;
    public static final int ty_common_materialedittext_bg = 2131231710;
    public static final int ty_common_popver_bg = 2131231711;
    public static final int ty_common_searchview_bg_b2 = 2131231712;
    public static final int ty_common_searchview_bg_gray = 2131231713;
    public static final int ty_common_shape_paragraph_edit_bg = 2131231714;
    public static final int ty_common_shape_transparent = 2131231715;
    /**
     * The vcv_et constants fill 2131231716 to 2131231721 in bg, divider, line order, since b, d
     * and l sort in that order at the same position of the name.
     */
    public static final int ty_common_shape_vcv_et_bg_focus = 2131231716;
    public static final int ty_common_shape_vcv_et_bg_normal = 2131231717;
    public static final int ty_common_shape_vcv_et_divider_verifying = 2131231718;
    public static final int ty_common_shape_vcv_et_line_bg_focus = 2131231719;
    public static final int ty_common_shape_vcv_et_line_bg_normal = 2131231720;
    public static final int ty_common_shape_vcv_et_line_divider_verifying = 2131231721;
    /**
     * The three toast icons take 2131231722 to 2131231724, and the four triangle constants after
     * them 2131231725 to 2131231728, closing the ty_common_ run.
     */
    public static final int ty_common_toast_icon_alarm = 2131231722;
    public static final int ty_common_toast_icon_error = 2131231723;
    public static final int ty_common_toast_icon_success = 2131231724;
    public static final int ty_common_triangle_down = 2131231725;
    public static final int ty_common_triangle_left = 2131231726;
    public static final int ty_common_triangle_right = 2131231727;
    public static final int ty_common_triangle_up = 2131231728;
    /**
     * ty_widget_divider (2131231800) and tysmart_back (2131231801) follow a gap of 71 values;
     * ty_widget sorts before tysmart because "_" is below every lowercase letter in ASCII.
     */
    public static final int ty_widget_divider = 2131231800;
    public static final int tysmart_back = 2131231801;
    /**
     * The uispecs_ block spans 2131231806 to 2131231924, but 2131231814, 2131231816, 2131231849
     * and 2131231900 have no name here, so its 115 fields cover 119 values.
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
     * bg_dialog_center is 2131231813, this field 2131231815, and bg_loading_dialog then
     * 2131231817; these single gaps are why an offset inside this block cannot be derived from
     * line position.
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
    /**
     * uispecs_loading and uispecs_loading_white are 2131231845 and 2131231846, the white variant
     * right after its base; uispecs_menu_back_white below does not follow that pattern.
     */
    public static final int uispecs_loading = 2131231845;
    public static final int uispecs_loading_white = 2131231846;
    public static final int uispecs_menu_add = 2131231847;
    /**
     * uispecs_menu_back is 2131231848 and uispecs_menu_back_white is 2131231850; 2131231849 has no
     * name here, so adding one to the first value yields no constant of this class.
     */
    public static final int uispecs_menu_back = 2131231848;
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
     * The nomal and pressed forms, spelled as they stand, map to neighbouring values: 2131231860
     * and 2131231861 for the fill pair, 2131231862 and 2131231863 for the stroke pair.
     */
    public static final int uispecs_oval_fill_red_nomal = 2131231860;
    public static final int uispecs_oval_fill_red_pressed = 2131231861;
    public static final int uispecs_oval_stroke_gray_nomal = 2131231862;
    public static final int uispecs_oval_stroke_gray_pressed = 2131231863;
    public static final int uispecs_palette_circle_fill = 2131231864;
    public static final int uispecs_rotate_loading = 2131231865;
    public static final int uispecs_rotate_loading_white = 2131231866;
    /**
     * The brightness, color and saturation families each have _icon, _left and _right at three
     * consecutive values, starting at 2131231867, 2131231870 and 2131231873; that stride of three
     * holds only while no name sorts in among them.
     */
    public static final int uispecs_sbbrightness_icon = 2131231867;
    public static final int uispecs_sbbrightness_left = 2131231868;
    public static final int uispecs_sbbrightness_right = 2131231869;
    public static final int uispecs_sbcolor_icon = 2131231870;
    public static final int uispecs_sbcolor_left = 2131231871;
    public static final int uispecs_sbcolor_right = 2131231872;
    public static final int uispecs_sbsaturation_icon = 2131231873;
    public static final int uispecs_sbsaturation_left = 2131231874;
    public static final int uispecs_sbsaturation_right = 2131231875;
    /**
     * The sbtemp_ group takes 2131231876 to 2131231878 in cold, cold_icon, warm order, so the
     * stride-of-three layout above does not extend to it.
     */
    public static final int uispecs_sbtemp_cold = 2131231876;
    public static final int uispecs_sbtemp_cold_icon = 2131231877;
    public static final int uispecs_sbtemp_warm = 2131231878;
    public static final int uispecs_scene_bg_circle_white_20 = 2131231879;
    public static final int uispecs_scene_grey_arrow = 2131231880;
    public static final int uispecs_seek_lightness = 2131231881;
    public static final int uispecs_seek_temp = 2131231882;
    public static final int uispecs_seek_value_data = 2131231883;
    public static final int uispecs_seekbar_indicator = 2131231884;
    /**
     * The selector constants fill 2131231885 to 2131231889 in name order; a choice between a plain
     * and a _white variant should use the field names, not value arithmetic.
     */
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
    /**
     * raduis_14 and raduis_22 hold the consecutive values 2131231898 and 2131231899; the digits in
     * the names bear no relation to the values.
     */
    public static final int uispecs_shape_raduis_14 = 2131231898;
    public static final int uispecs_shape_raduis_22 = 2131231899;
    /**
     * Jumps to 2131231901 over 2131231900, the last gap in the table; from here to the end each
     * value is exactly one above the one before.
     */
    public static final int uispecs_shape_red_dot = 2131231901;
    public static final int uispecs_shape_red_dot_8 = 2131231902;
    public static final int uispecs_shape_search_item_bg_normal = 2131231903;
    public static final int uispecs_shape_search_item_bg_pressed = 2131231904;
    public static final int uispecs_single_choose_bar_select_bg = 2131231905;
    /**
     * The svg_ constants run 2131231906 to 2131231912; checked and unchecked are 2131231908 and
     * 2131231911, three apart, so a checked flag must pick between the two fields explicitly.
     */
    public static final int uispecs_svg_add = 2131231906;
    public static final int uispecs_svg_add_26 = 2131231907;
    public static final int uispecs_svg_checked = 2131231908;
    public static final int uispecs_svg_home = 2131231909;
    public static final int uispecs_svg_selected = 2131231910;
    public static final int uispecs_svg_unchecked = 2131231911;
    public static final int uispecs_svg_warn = 2131231912;
    /**
     * The six switch_ constants fill 2131231913 to 2131231918; open and close interleave with
     * their _bg forms by name, so close is 2131231914 and open is 2131231916.
     */
    public static final int uispecs_switch_bg = 2131231913;
    public static final int uispecs_switch_close = 2131231914;
    public static final int uispecs_switch_close_bg = 2131231915;
    public static final int uispecs_switch_open = 2131231916;
    public static final int uispecs_switch_open_bg = 2131231917;
    public static final int uispecs_switch_open_center = 2131231918;
    /**
     * The toast_ constants end the table at 2131231924, its largest value and still below
     * Integer.MAX_VALUE (2147483647), so every field in the class is a positive int.
     */
    public static final int uispecs_toast_attention = 2131231919;
    public static final int uispecs_toast_bg = 2131231920;
    public static final int uispecs_toast_right = 2131231921;
    public static final int uispecs_toast_theme_bg = 2131231922;
    public static final int uispecs_toast_time = 2131231923;
    public static final int uispecs_toast_untheme_bg = 2131231924;

    /**
     * The empty private constructor stops code outside the class from creating instances; with
     * every member static there is nothing for an instance to hold or for the constructor to set
     * up.
     */
    private R$drawable() {
    }
}
