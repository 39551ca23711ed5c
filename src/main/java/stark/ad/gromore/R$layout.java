/*
 * Names 43 int constants from 0x7f0c0160 to 0x7f0c018a, one per field in ascending order, all
 * sharing the upper half 0x7f0c. Some names here, such as mbridge_bt_container, also occur in
 * R$id, but the differing upper halves keep the values apart.
 */
package stark.ad.gromore;

public final class R$layout {
  public static final int mbridge_bt_container = 0x7f0c0160;
  
  public static final int mbridge_cm_alertview = 0x7f0c0161;
  
  public static final int mbridge_cm_feedback_notice_layout = 0x7f0c0162;
  
  public static final int mbridge_cm_feedbackview = 0x7f0c0163;
  
  public static final int mbridge_cm_loading_layout = 0x7f0c0164;
  
  public static final int mbridge_download_notify_layout = 0x7f0c0165;
  
  public static final int mbridge_interstitial_activity = 0x7f0c0166;
  
  public static final int mbridge_jscommon_authoritylayout = 0x7f0c0167;
  
  public static final int mbridge_more_offer_activity = 0x7f0c0168;
  
  public static final int mbridge_nativex_fullbasescreen = 0x7f0c0169;
  
  public static final int mbridge_nativex_fullscreen_top = 0x7f0c016a;
  
  public static final int mbridge_nativex_mbmediaview = 0x7f0c016b;
  
  public static final int mbridge_nativex_playerview = 0x7f0c016c;
  
  public static final int mbridge_order_layout_item = 0x7f0c016d;
  
  public static final int mbridge_order_layout_list_landscape = 0x7f0c016e;
  
  public static final int mbridge_order_layout_list_portrait = 0x7f0c016f;
  
  public static final int mbridge_playercommon_player_view = 0x7f0c0170;
  
  public static final int mbridge_reward_activity_video_templete = 0x7f0c0171;
  
  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c0172;
  
  public static final int mbridge_reward_clickable_cta = 0x7f0c0173;
  
  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0c0174;
  
  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0c0175;
  
  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0c0176;
  
  public static final int mbridge_reward_endcard_h5 = 0x7f0c0177;
  
  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0c0178;
  
  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0c0179;
  
  public static final int mbridge_reward_endcard_native_hor = 0x7f0c017a;
  
  public static final int mbridge_reward_endcard_native_land = 0x7f0c017b;
  
  public static final int mbridge_reward_endcard_vast = 0x7f0c017c;
  
  public static final int mbridge_reward_layer_floor = 0x7f0c017d;
  
  /**
   * The three number-suffixed variants take 0x017e to 0x0180, right after the plain name at
   * 0x017d; the numbers in the names are part of the names and are unrelated to the values.
   */
  public static final int mbridge_reward_layer_floor_302 = 0x7f0c017e;
  
  public static final int mbridge_reward_layer_floor_802 = 0x7f0c017f;
  
  public static final int mbridge_reward_layer_floor_904 = 0x7f0c0180;
  
  public static final int mbridge_reward_layer_floor_bottom = 0x7f0c0181;
  
  public static final int mbridge_reward_more_offer_view = 0x7f0c0182;
  
  public static final int mbridge_reward_videoend_cover = 0x7f0c0183;
  
  public static final int mbridge_reward_videoview_item = 0x7f0c0184;
  
  public static final int mbridge_reward_view_tag_item = 0x7f0c0185;
  
  /**
   * In each _landscape/_portrait pair in this class the _landscape name has the value one lower,
   * here 0x0186 against 0x0187.
   */
  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0c0186;
  
  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0c0187;
  
  public static final int mbridge_same_download_progress_bar_layout = 0x7f0c0188;
  
  public static final int mbridge_splash_landscape = 0x7f0c0189;
  
  public static final int mbridge_splash_portrait = 0x7f0c018a;
}
