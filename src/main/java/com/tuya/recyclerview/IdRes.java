/*
 * Holds public int constants, one per name, that other code reads by field name rather than by
 * value. Every field is static final with a literal initializer, so javac copies the value into
 * each class that uses it, and a changed value here only reaches classes recompiled against it.
 * Values strictly increase in declaration order, and that order is the ASCII order of the names,
 * so no two fields share a value. The class has no methods and keeps no state.
 */
package com.tuya.recyclerview;

/**
 * Declared final, so no subclass can add or hide constants. Members are reached statically, as in
 * IdRes.title.
 */
public final class IdRes {
    /**
     * The only accessibility_action field, and the smallest value in the class.
     */
    public static final int accessibility_action_clickable_span = 2131361811;

    /**
     * The 32 custom action fields, suffixes 0 to 31, are numbered in name order, not numeric
     * order: _0 is 2131361812, _1 is 2131361813, _10 is 2131361814 and _2 is 2131361824. Code that
     * picks one by index must go through the names, because the value of _0 plus 2 gives
     * 2131361814, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131361812;

    public static final int accessibility_custom_action_1 = 2131361813;

    public static final int accessibility_custom_action_10 = 2131361814;

    public static final int accessibility_custom_action_11 = 2131361815;

    public static final int accessibility_custom_action_12 = 2131361816;

    public static final int accessibility_custom_action_13 = 2131361817;

    public static final int accessibility_custom_action_14 = 2131361818;

    public static final int accessibility_custom_action_15 = 2131361819;

    public static final int accessibility_custom_action_16 = 2131361820;

    public static final int accessibility_custom_action_17 = 2131361821;

    public static final int accessibility_custom_action_18 = 2131361822;

    public static final int accessibility_custom_action_19 = 2131361823;

    public static final int accessibility_custom_action_2 = 2131361824;

    public static final int accessibility_custom_action_20 = 2131361825;

    public static final int accessibility_custom_action_21 = 2131361826;

    public static final int accessibility_custom_action_22 = 2131361827;

    public static final int accessibility_custom_action_23 = 2131361828;

    public static final int accessibility_custom_action_24 = 2131361829;

    public static final int accessibility_custom_action_25 = 2131361830;

    public static final int accessibility_custom_action_26 = 2131361831;

    public static final int accessibility_custom_action_27 = 2131361832;

    public static final int accessibility_custom_action_28 = 2131361833;

    public static final int accessibility_custom_action_29 = 2131361834;

    public static final int accessibility_custom_action_3 = 2131361835;

    public static final int accessibility_custom_action_30 = 2131361836;

    public static final int accessibility_custom_action_31 = 2131361837;

    public static final int accessibility_custom_action_4 = 2131361838;

    public static final int accessibility_custom_action_5 = 2131361839;

    public static final int accessibility_custom_action_6 = 2131361840;

    public static final int accessibility_custom_action_7 = 2131361841;

    public static final int accessibility_custom_action_8 = 2131361842;

    public static final int accessibility_custom_action_9 = 2131361843;

    /**
     * From here on the values leave gaps: accessibility_custom_action_9 is 2131361843 and this is
     * 2131361855, so a field's value cannot be computed from its neighbour's by adding one.
     */
    public static final int action_bar = 2131361855;

    public static final int action_bar_activity_content = 2131361856;

    public static final int action_bar_container = 2131361857;

    public static final int action_bar_root = 2131361859;

    public static final int action_bar_spinner = 2131361860;

    public static final int action_bar_subtitle = 2131361861;

    public static final int action_bar_title = 2131361862;

    public static final int action_container = 2131361869;

    public static final int action_context_bar = 2131361870;

    public static final int action_divider = 2131361876;

    public static final int action_image = 2131361883;

    public static final int action_menu_divider = 2131361886;

    public static final int action_menu_presenter = 2131361887;

    public static final int action_mode_bar = 2131361889;

    public static final int action_mode_bar_stub = 2131361890;

    public static final int action_mode_close_button = 2131361891;

    public static final int action_text = 2131361904;

    public static final int actions = 2131361906;

    public static final int activity_chooser_view_content = 2131361907;

    public static final int add = 2131361908;

    public static final int alertTitle = 2131361933;

    public static final int async = 2131361955;

    public static final int blocking = 2131361977;

    public static final int buttonPanel = 2131362092;

    public static final int checkbox = 2131362140;

    /**
     * checked and unchecked are separate constants far apart in value, 2131362141 versus
     * 2131364274, so neither can be derived from the other.
     */
    public static final int checked = 2131362141;

    public static final int chronometer = 2131362152;

    public static final int container = 2131362207;

    public static final int content = 2131362212;

    public static final int contentPanel = 2131362214;

    public static final int custom = 2131362233;

    public static final int customPanel = 2131362234;

    public static final int decor_content_parent = 2131362258;

    public static final int default_activity_button = 2131362259;

    public static final int dialog_button = 2131362274;

    public static final int drop_down_list_footer_progress_bar = 2131362303;

    public static final int edit_query = 2131362312;

    public static final int expand_activities_button = 2131362408;

    public static final int expanded_menu = 2131362409;

    public static final int forever = 2131362491;

    public static final int group_divider = 2131362515;

    public static final int home = 2131362561;

    public static final int icon = 2131362575;

    public static final int icon_group = 2131362581;

    public static final int image = 2131362591;

    public static final int info = 2131362608;

    public static final int italic = 2131362631;

    public static final int item_touch_helper_previous_elevation = 2131362635;

    /**
     * line1 and line3 sit one apart, 2131362808 and 2131362809, with no line2 in this class, so a
     * name cannot be formed from a number in the way its neighbours suggest.
     */
    public static final int line1 = 2131362808;

    public static final int line3 = 2131362809;

    public static final int listMode = 2131362815;

    /**
     * listMode sorts before list_item because uppercase M (77) comes before underscore (95) in
     * ASCII, which is why camelCase and snake_case names interleave as they do here.
     */
    public static final int list_item = 2131362817;

    public static final int message = 2131362967;

    public static final int multiply = 2131363057;

    public static final int none = 2131363089;

    public static final int normal = 2131363090;

    public static final int notification_background = 2131363092;

    public static final int notification_main_column = 2131363093;

    public static final int notification_main_column_container = 2131363094;

    public static final int off = 2131363106;

    public static final int on = 2131363107;

    public static final int parentPanel = 2131363139;

    public static final int progress_circular = 2131363188;

    public static final int progress_horizontal = 2131363191;

    public static final int radio = 2131363201;

    public static final int right_icon = 2131363240;

    public static final int right_side = 2131363241;

    public static final int screen = 2131363396;

    public static final int scrollIndicatorDown = 2131363398;

    public static final int scrollIndicatorUp = 2131363399;

    public static final int scrollView = 2131363400;

    public static final int search_badge = 2131363418;

    public static final int search_bar = 2131363419;

    public static final int search_button = 2131363420;

    public static final int search_close_btn = 2131363421;

    public static final int search_edit_frame = 2131363422;

    public static final int search_go_btn = 2131363426;

    public static final int search_mag_icon = 2131363427;

    public static final int search_plate = 2131363428;

    public static final int search_src_text = 2131363430;

    public static final int search_voice_btn = 2131363432;

    public static final int select_dialog_listview = 2131363443;

    public static final int shortcut = 2131363452;

    public static final int spacer = 2131363475;

    public static final int split_action_bar = 2131363479;

    public static final int src_atop = 2131363484;

    public static final int src_in = 2131363485;

    public static final int src_over = 2131363486;

    public static final int submenuarrow = 2131363508;

    public static final int submit_area = 2131363509;

    public static final int tabMode = 2131363529;

    /**
     * The tag_ fields run from 2131363541 to 2131363549, and 2131363545 is skipped between
     * tag_accessibility_pane_title and tag_screen_reader_focusable.
     */
    public static final int tag_accessibility_actions = 2131363541;

    public static final int tag_accessibility_clickable_spans = 2131363542;

    public static final int tag_accessibility_heading = 2131363543;

    public static final int tag_accessibility_pane_title = 2131363544;

    public static final int tag_screen_reader_focusable = 2131363546;

    public static final int tag_transition_group = 2131363547;

    public static final int tag_unhandled_key_event_manager = 2131363548;

    public static final int tag_unhandled_key_listeners = 2131363549;

    public static final int text = 2131363559;

    /**
     * text2 follows text and precedes textSpacerNoButtons, because digits sort before letters.
     */
    public static final int text2 = 2131363561;

    public static final int textSpacerNoButtons = 2131363563;

    public static final int textSpacerNoTitle = 2131363564;

    public static final int time = 2131363586;

    public static final int title = 2131363588;

    public static final int titleDividerNoCustom = 2131363589;

    public static final int title_template = 2131363591;

    public static final int topPanel = 2131363601;

    /**
     * The largest gap in the class: topPanel is 2131363601 and unchecked is 2131364274, a
     * difference of 673.
     */
    public static final int unchecked = 2131364274;

    public static final int uniform = 2131364275;

    public static final int up = 2131364279;

    /**
     * Last field and largest value. With 2131361811 as the smallest, every value in the class lies
     * between those two.
     */
    public static final int wrap_content = 2131364374;
}
