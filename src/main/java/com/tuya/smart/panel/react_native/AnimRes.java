/*
 * Holds a fixed table of named int constants for other code to read by field name; the class has
 * no methods and no instance state. Most values are written inline as compile-time constants, but
 * two are assigned in the static initializer, which changes how other code can use them. Read in
 * declaration order, the values rise strictly, with occasional gaps where numbers in the range go
 * unused.
 */
package com.tuya.smart.panel.react_native;

/**
 * Declared final so it cannot be subclassed; it declares no constructor, so the default public
 * constructor still allows instances, though an instance holds nothing because every field is
 * static.
 */
public final class AnimRes {
	/**
	 * Values start here and rise by one per entry through the first twelve names, from 2130771968
	 * up to 2130771979.
	 */
	public static final int abc_fade_in = 2130771968;
	public static final int abc_fade_out = 2130771969;
	public static final int abc_grow_fade_in_from_bottom = 2130771970;
	public static final int abc_popup_enter = 2130771971;
	public static final int abc_popup_exit = 2130771972;
	public static final int abc_shrink_fade_out_from_bottom = 2130771973;
	public static final int abc_slide_in_bottom = 2130771974;
	public static final int abc_slide_in_top = 2130771975;
	public static final int abc_slide_out_bottom = 2130771976;
	public static final int abc_slide_out_top = 2130771977;
	public static final int abc_tooltip_enter = 2130771978;
	public static final int abc_tooltip_exit = 2130771979;
	/**
	 * The sequence jumps from 2130771979 to 2130771982, leaving 2130771980 and 2130771981
	 * unassigned in this class; a new entry must not reuse a value already taken here, since
	 * nothing in the code checks for duplicates.
	 */
	public static final int anim_b2t_pophidden = 2130771982;
	public static final int anim_b2t_popshow = 2130771983;
	public static final int anim_lt2rb_pophidden = 2130771986;
	public static final int anim_lt2rb_popshow = 2130771987;
	public static final int anim_rt2lb_pophidden = 2130771988;
	public static final int anim_rt2lb_popshow = 2130771989;
	public static final int anim_t2b_pophidden = 2130771990;
	public static final int anim_t2b_popshow = 2130771991;
	public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771998;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771999;
	public static final int btn_checkbox_to_checked_icon_null_animation = 2130772000;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772001;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772002;
	public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772003;
	public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772004;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772005;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772006;
	public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772007;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772008;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772009;
	public static final int catalyst_fade_in = 2130772010;
	public static final int catalyst_fade_out = 2130772011;
	public static final int catalyst_push_up_in = 2130772012;
	public static final int catalyst_push_up_out = 2130772013;
	public static final int catalyst_slide_down = 2130772014;
	public static final int catalyst_slide_up = 2130772015;
	public static final int design_bottom_sheet_slide_in = 2130772016;
	public static final int design_bottom_sheet_slide_out = 2130772017;
	public static final int design_snackbar_in = 2130772018;
	public static final int design_snackbar_out = 2130772019;
	public static final int dialog_enter = 2130772020;
	public static final int dialog_exit = 2130772021;
	public static final int easein = 2130772022;
	public static final int easeout = 2130772023;
	public static final int enter_from_alpha = 2130772024;
	public static final int enter_from_bottom = 2130772025;
	public static final int enter_from_left = 2130772026;
	public static final int enter_from_right = 2130772027;
	public static final int exit_to_alpha = 2130772028;
	public static final int exit_to_bottom = 2130772029;
	public static final int exit_to_left = 2130772030;
	public static final int exit_to_right = 2130772031;
	public static final int fade_out = 2130772032;
	/**
	 * After 2130772032 the next value is 2130772035, and the following entry jumps to 2130772057,
	 * so gaps of two and of twenty-one numbers sit between these three names.
	 */
	public static final int fragment_fast_out_extra_slow_in = 2130772035;
	public static final int layout_enter = 2130772057;
	public static final int layout_exit = 2130772058;
	public static final int magnify_fade_in = 2130772059;
	public static final int mtrl_bottom_sheet_slide_in = 2130772060;
	public static final int mtrl_bottom_sheet_slide_out = 2130772061;
	public static final int mtrl_card_lowers_interpolator = 2130772062;
	public static final int panel_rotate_wifi = 2130772064;
	public static final int popup_enter = 2130772065;
	public static final int popup_exit = 2130772066;
	public static final int popup_scale_in = 2130772067;
	public static final int popup_scale_out = 2130772068;
	public static final int push_bottom_in = 2130772069;
	public static final int push_bottom_out = 2130772070;
	public static final int push_down_in = 2130772071;
	public static final int push_top_in = 2130772074;
	public static final int push_top_out = 2130772075;
	public static final int push_up_out = 2130772076;
	public static final int slide_bottom_in = 2130772077;
	public static final int slide_bottom_out = 2130772078;
	/**
	 * Blank final with no initializer here, so Java requires the static block below to assign it
	 * exactly once. Because it has no constant initializer it is not a compile-time constant:
	 * other classes read it at run time instead of copying the value into their own code, and it
	 * cannot be used as a switch case label.
	 */
	public static final int slide_bottom_to_top;
	public static final int slide_in_left = 2130772080;
	public static final int slide_in_right = 2130772081;
	public static final int slide_none = 2130772082;
	/**
	 * Also a blank final, set in the static block; it fills 2130772083, the slot between
	 * slide_none at 2130772082 and slide_out_left at 2130772084.
	 */
	public static final int slide_none_medium_time;
	public static final int slide_out_left = 2130772084;
	public static final int slide_out_right = 2130772085;
	public static final int slide_top_to_bottom = 2130772086;
	public static final int toast_enter = 2130772087;
	public static final int toast_exit = 2130772088;
	public static final int ty_base_ui_popup_hide = 2130772091;
	public static final int ty_base_ui_popup_show = 2130772092;
	public static final int ty_base_ui_rotate_anim = 2130772093;
	public static final int ty_base_ui_scale_in_win = 2130772094;
	public static final int ty_base_ui_scale_out_win = 2130772095;
	public static final int ty_common_actionsheet_translate_enter = 2130772096;
	public static final int ty_common_actionsheet_translate_exit = 2130772097;
	public static final int ty_common_alpha = 2130772098;
	public static final int ty_common_dialog_translate_enter = 2130772099;
	public static final int ty_common_dialog_translate_exit = 2130772100;
	public static final int uispecs_dialog_translate_alpha_enter = 2130772101;
	public static final int uispecs_dialog_translate_alpha_exit = 2130772102;
	public static final int uispecs_dialog_translate_enter = 2130772103;
	public static final int uispecs_dialog_translate_exit = 2130772104;
	public static final int uispecs_fade_in_anim_set = 2130772105;
	public static final int uispecs_fade_out_anim_set = 2130772106;
	public static final int uispecs_window_bottom_alpha_enter = 2130772107;
	public static final int uispecs_window_bottom_alpha_exit = 2130772108;
	/**
	 * The last two values skip 2130772109 and 2130772110, so the table ends at 2130772112.
	 */
	public static final int window_bottom_translate_enter = 2130772111;
	public static final int window_bottom_translate_exit = 2130772112;

	static {
		// Runs once, when the class is initialized on first use of a non-constant member;
		// 2130772079 keeps the sequence unbroken between slide_bottom_out at 2130772078 and
		// slide_in_left at 2130772080.
		slide_bottom_to_top = 2130772079;
		slide_none_medium_time = 2130772083;
	}
}
