/*
 * Holds thirty-one named int constants in one flat class with no methods, so nothing here runs and
 * readers take the values directly. Names are listed in ASCII order and values rise strictly with
 * them, from 2131427328 to 2131427367, so no value repeats and each one maps back to a single
 * name.
 */
package com.tuya.smart.gallery.preview;

/**
 * As compile-time constants, these values are copied into every class that reads them, so a value
 * changed here reaches those classes only after they are rebuilt.
 */
public final class GalleryIntegerResources {
  public static final int abc_config_activityDefaultDur = 2131427328;
  
  public static final int abc_config_activityShortDur = 2131427329;
  
  /**
   * 2131427330 falls between the field above and this one and has no name here; 2131427334 is
   * skipped the same way just below.
   */
  public static final int anim_duration = 2131427331;
  
  public static final int animation_duration = 2131427332;
  
  public static final int appId = 2131427333;
  
  public static final int app_bar_elevation_anim_duration = 2131427335;
  
  public static final int bottom_sheet_slide_duration = 2131427336;
  
  public static final int cancel_button_image_alpha = 2131427337;
  
  public static final int change_device_name_limit = 2131427338;
  
  public static final int change_group_name_limit = 2131427339;
  
  public static final int config_tooltipAnimTime = 2131427340;
  
  public static final int default_gallery_circle_indicator_orientation = 2131427342;
  
  public static final int design_snackbar_text_max_lines = 2131427343;
  
  public static final int design_tab_indicator_anim_duration_ms = 2131427344;
  
  public static final int feedback_limit = 2131427347;
  
  public static final int google_play_services_version = 2131427348;
  
  public static final int hide_password_duration = 2131427349;
  
  public static final int mtrl_badge_max_character_count = 2131427352;
  
  public static final int mtrl_btn_anim_delay_ms = 2131427353;
  
  public static final int mtrl_btn_anim_duration_ms = 2131427354;
  
  public static final int mtrl_calendar_header_orientation = 2131427355;
  
  public static final int mtrl_calendar_selection_text_lines = 2131427356;
  
  public static final int mtrl_calendar_year_selector_span = 2131427357;
  
  public static final int mtrl_card_anim_delay_ms = 2131427358;
  
  public static final int mtrl_card_anim_duration_ms = 2131427359;
  
  public static final int mtrl_chip_anim_duration = 2131427360;
  
  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427361;
  
  public static final int show_password_duration = 2131427364;
  
  public static final int slide_in = 2131427365;
  
  public static final int slide_out = 2131427366;
  
  public static final int status_bar_notification_info_maxnum = 2131427367;
}
