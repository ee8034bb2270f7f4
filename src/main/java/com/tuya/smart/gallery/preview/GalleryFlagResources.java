/*
 * Maps eight names to fixed int values that rise with name order, from 2131034112 to 2131034193;
 * being static final ints, each is copied into any class that reads it when that class compiles.
 */
package com.tuya.smart.gallery.preview;

public final class GalleryFlagResources {
  public static final int abc_action_bar_embed_tabs = 2131034112;
  
  public static final int abc_allow_stacked_button_bar = 2131034113;
  
  public static final int abc_config_actionMenuItemAllCaps = 2131034114;
  
  /**
   * Values jump from 2131034114 to 2131034121 here, so the numbers between belong to no field of
   * this class.
   */
  public static final int default_gallery_circle_indicator_centered = 2131034121;
  
  public static final int default_gallery_circle_indicator_snap = 2131034122;
  
  public static final int is_darkMode_support = 2131034138;
  
  public static final int is_need_blemesh_support = 2131034156;
  
  public static final int mtrl_btn_textappearance_all_caps = 2131034193;
}
