/*
 * Lists 193 int constants from 0x7f090436 to 0x7f0904f6, with every field one greater than the
 * field declared before it. The shared upper half 0x7f09 sets these values apart from those in the
 * sibling classes of this package, whose upper halves are 0x7f04, 0x7f06, 0x7f08, 0x7f0c, 0x7f10
 * and 0x7f11, so a constant from this class never equals one from another. The fields are static
 * final ints with constant initializers, so the Java compiler inlines them wherever they are read.
 */
package stark.ad.gromore;

public final class R$id {
  /**
   * Start of the run; adding a field's zero-based position to the low half 0x0436 gives its value,
   * so the tenth field, mbridge_bt_container_root, is 0x0436 + 9 = 0x043f.
   */
  public static final int mbridge_animation_click_view = 0x7f090436;
  
  public static final int mbridge_bottom_finger_bg = 0x7f090437;
  
  public static final int mbridge_bottom_icon_iv = 0x7f090438;
  
  public static final int mbridge_bottom_item_rl = 0x7f090439;
  
  public static final int mbridge_bottom_iv = 0x7f09043a;
  
  public static final int mbridge_bottom_play_bg = 0x7f09043b;
  
  public static final int mbridge_bottom_ration = 0x7f09043c;
  
  public static final int mbridge_bottom_title_tv = 0x7f09043d;
  
  /**
   * The same name appears in R$layout with the value 0x7f0c0160; the upper halves differ, so the
   * two constants are never equal as numbers.
   */
  public static final int mbridge_bt_container = 0x7f09043e;
  
  public static final int mbridge_bt_container_root = 0x7f09043f;
  
  public static final int mbridge_center_view = 0x7f090440;
  
  public static final int mbridge_choice_frl = 0x7f090441;
  
  public static final int mbridge_choice_one_countdown_tv = 0x7f090442;
  
  public static final int mbridge_cta_layout = 0x7f090443;
  
  /**
   * The download_notify group holds nine consecutive values, 0x0444 through 0x044c.
   */
  public static final int mbridge_download_notify_continue = 0x7f090444;
  
  public static final int mbridge_download_notify_download_icon = 0x7f090445;
  
  public static final int mbridge_download_notify_parent_view = 0x7f090446;
  
  public static final int mbridge_download_notify_pause = 0x7f090447;
  
  public static final int mbridge_download_notify_progress = 0x7f090448;
  
  public static final int mbridge_download_notify_progress_progess = 0x7f090449;
  
  public static final int mbridge_download_notify_progress_status = 0x7f09044a;
  
  public static final int mbridge_download_notify_target_icon = 0x7f09044b;
  
  public static final int mbridge_download_notify_target_name = 0x7f09044c;
  
  public static final int mbridge_ec_layout_center = 0x7f09044d;
  
  public static final int mbridge_ec_layout_top = 0x7f09044e;
  
  public static final int mbridge_fb_mediaview_layout = 0x7f09044f;
  
  /**
   * Thirteen full_ entries follow, 0x0450 to 0x045c, one per field with no gap.
   */
  public static final int mbridge_full_animation_content = 0x7f090450;
  
  public static final int mbridge_full_animation_player = 0x7f090451;
  
  public static final int mbridge_full_iv_close = 0x7f090452;
  
  public static final int mbridge_full_pb_loading = 0x7f090453;
  
  public static final int mbridge_full_player_parent = 0x7f090454;
  
  public static final int mbridge_full_rl_close = 0x7f090455;
  
  public static final int mbridge_full_rl_playcontainer = 0x7f090456;
  
  public static final int mbridge_full_tv_display_content = 0x7f090457;
  
  public static final int mbridge_full_tv_display_description = 0x7f090458;
  
  public static final int mbridge_full_tv_display_icon = 0x7f090459;
  
  public static final int mbridge_full_tv_display_title = 0x7f09045a;
  
  public static final int mbridge_full_tv_feeds_star = 0x7f09045b;
  
  public static final int mbridge_full_tv_install = 0x7f09045c;
  
  public static final int mbridge_interstitial_iv_close = 0x7f09045d;
  
  public static final int mbridge_interstitial_pb = 0x7f09045e;
  
  public static final int mbridge_interstitial_wv = 0x7f09045f;
  
  public static final int mbridge_iv_adbanner = 0x7f090460;
  
  public static final int mbridge_iv_adbanner_bg = 0x7f090461;
  
  public static final int mbridge_iv_appicon = 0x7f090462;
  
  public static final int mbridge_iv_close = 0x7f090463;
  
  public static final int mbridge_iv_flag = 0x7f090464;
  
  public static final int mbridge_iv_icon = 0x7f090465;
  
  public static final int mbridge_iv_iconbg = 0x7f090466;
  
  public static final int mbridge_iv_link = 0x7f090467;
  
  public static final int mbridge_iv_logo = 0x7f090468;
  
  public static final int mbridge_iv_pause = 0x7f090469;
  
  public static final int mbridge_iv_play = 0x7f09046a;
  
  public static final int mbridge_iv_playend_pic = 0x7f09046b;
  
  public static final int mbridge_iv_sound = 0x7f09046c;
  
  public static final int mbridge_iv_sound_animation = 0x7f09046d;
  
  public static final int mbridge_iv_vastclose = 0x7f09046e;
  
  public static final int mbridge_iv_vastok = 0x7f09046f;
  
  public static final int mbridge_jscommon_checkBox = 0x7f090470;
  
  public static final int mbridge_jscommon_okbutton = 0x7f090471;
  
  public static final int mbridge_jscommon_webcontent = 0x7f090472;
  
  public static final int mbridge_layout_bottomLayout = 0x7f090473;
  
  public static final int mbridge_linescroll = 0x7f090474;
  
  public static final int mbridge_ll_loading = 0x7f090475;
  
  public static final int mbridge_ll_playerview_container = 0x7f090476;
  
  public static final int mbridge_lv_desc_tv = 0x7f090477;
  
  public static final int mbridge_lv_icon_iv = 0x7f090478;
  
  public static final int mbridge_lv_item_rl = 0x7f090479;
  
  public static final int mbridge_lv_iv = 0x7f09047a;
  
  public static final int mbridge_lv_iv_bg = 0x7f09047b;
  
  public static final int mbridge_lv_iv_burl = 0x7f09047c;
  
  public static final int mbridge_lv_iv_cover = 0x7f09047d;
  
  public static final int mbridge_lv_sv_starlevel = 0x7f09047e;
  
  public static final int mbridge_lv_title_tv = 0x7f09047f;
  
  public static final int mbridge_lv_tv_install = 0x7f090480;
  
  public static final int mbridge_more_offer_ll_item = 0x7f090481;
  
  public static final int mbridge_moreoffer_hls = 0x7f090482;
  
  public static final int mbridge_my_big_img = 0x7f090483;
  
  public static final int mbridge_native_ec_controller = 0x7f090484;
  
  public static final int mbridge_native_ec_layer_layout = 0x7f090485;
  
  public static final int mbridge_native_ec_layout = 0x7f090486;
  
  public static final int mbridge_native_endcard_feed_btn = 0x7f090487;
  
  public static final int mbridge_native_order_camp_controller = 0x7f090488;
  
  public static final int mbridge_native_order_camp_feed_btn = 0x7f090489;
  
  public static final int mbridge_native_pb = 0x7f09048a;
  
  public static final int mbridge_native_rl_root = 0x7f09048b;
  
  public static final int mbridge_nativex_webview_layout = 0x7f09048c;
  
  public static final int mbridge_nativex_webview_layout_webview = 0x7f09048d;
  
  public static final int mbridge_order_view_h_lv = 0x7f09048e;
  
  public static final int mbridge_order_view_iv_close = 0x7f09048f;
  
  public static final int mbridge_order_view_lv = 0x7f090490;
  
  public static final int mbridge_order_viewed_tv = 0x7f090491;
  
  public static final int mbridge_playercommon_ll_loading = 0x7f090492;
  
  public static final int mbridge_playercommon_ll_sur_container = 0x7f090493;
  
  public static final int mbridge_playercommon_rl_root = 0x7f090494;
  
  /**
   * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 are three separate constants,
   * 0x0495 to 0x0497, despite the shared prefix; code must name the exact field.
   */
  public static final int mbridge_progress = 0x7f090495;
  
  public static final int mbridge_progressBar = 0x7f090496;
  
  public static final int mbridge_progressBar1 = 0x7f090497;
  
  public static final int mbridge_reward_bottom_widget = 0x7f090498;
  
  public static final int mbridge_reward_choice_one_like_iv = 0x7f090499;
  
  public static final int mbridge_reward_click_tv = 0x7f09049a;
  
  public static final int mbridge_reward_cta_layout = 0x7f09049b;
  
  public static final int mbridge_reward_desc_tv = 0x7f09049c;
  
  public static final int mbridge_reward_end_card_item_iv = 0x7f09049d;
  
  public static final int mbridge_reward_end_card_item_title_tv = 0x7f09049e;
  
  public static final int mbridge_reward_end_card_like_tv = 0x7f09049f;
  
  public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0904a0;
  
  public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0904a1;
  
  public static final int mbridge_reward_icon_riv = 0x7f0904a2;
  
  public static final int mbridge_reward_logo_iv = 0x7f0904a3;
  
  public static final int mbridge_reward_popview = 0x7f0904a4;
  
  public static final int mbridge_reward_root_container = 0x7f0904a5;
  
  public static final int mbridge_reward_segment_progressbar = 0x7f0904a6;
  
  public static final int mbridge_reward_stars_mllv = 0x7f0904a7;
  
  public static final int mbridge_reward_title_tv = 0x7f0904a8;
  
  public static final int mbridge_rl_content = 0x7f0904a9;
  
  public static final int mbridge_rl_mediaview_root = 0x7f0904aa;
  
  public static final int mbridge_rl_playing_close = 0x7f0904ab;
  
  public static final int mbridge_same_download_mbprogress_progress = 0x7f0904ac;
  
  public static final int mbridge_same_download_mbprogress_status_desc = 0x7f0904ad;
  
  public static final int mbridge_same_download_mbprogress_status_icon = 0x7f0904ae;
  
  public static final int mbridge_same_download_mbprogress_status_layout = 0x7f0904af;
  
  public static final int mbridge_sound_switch = 0x7f0904b0;
  
  /**
   * The splash_ entries form a block of 19 values, 0x04b1 to 0x04c3.
   */
  public static final int mbridge_splash_feedback = 0x7f0904b1;
  
  public static final int mbridge_splash_iv_foregroundimage = 0x7f0904b2;
  
  public static final int mbridge_splash_iv_icon = 0x7f0904b3;
  
  public static final int mbridge_splash_iv_image = 0x7f0904b4;
  
  public static final int mbridge_splash_iv_image_bg = 0x7f0904b5;
  
  public static final int mbridge_splash_iv_link = 0x7f0904b6;
  
  public static final int mbridge_splash_landscape_foreground = 0x7f0904b7;
  
  public static final int mbridge_splash_layout_appinfo = 0x7f0904b8;
  
  public static final int mbridge_splash_layout_foreground = 0x7f0904b9;
  
  public static final int mbridge_splash_topcontroller = 0x7f0904ba;
  
  public static final int mbridge_splash_tv_adcircle = 0x7f0904bb;
  
  public static final int mbridge_splash_tv_adrect = 0x7f0904bc;
  
  public static final int mbridge_splash_tv_app_desc = 0x7f0904bd;
  
  public static final int mbridge_splash_tv_appinfo = 0x7f0904be;
  
  public static final int mbridge_splash_tv_click = 0x7f0904bf;
  
  public static final int mbridge_splash_tv_permission = 0x7f0904c0;
  
  public static final int mbridge_splash_tv_privacy = 0x7f0904c1;
  
  public static final int mbridge_splash_tv_skip = 0x7f0904c2;
  
  public static final int mbridge_splash_tv_title = 0x7f0904c3;
  
  public static final int mbridge_sv_starlevel = 0x7f0904c4;
  
  public static final int mbridge_tag_icon = 0x7f0904c5;
  
  public static final int mbridge_tag_title = 0x7f0904c6;
  
  public static final int mbridge_temp_container = 0x7f0904c7;
  
  public static final int mbridge_textView = 0x7f0904c8;
  
  public static final int mbridge_text_layout = 0x7f0904c9;
  
  public static final int mbridge_textureview = 0x7f0904ca;
  
  public static final int mbridge_title_layout = 0x7f0904cb;
  
  /**
   * Eight top_ entries run from 0x04cc to 0x04d3; seven of them share suffixes with the bottom_
   * entries at 0x0437 to 0x043d, and top_control has no bottom_ counterpart, so the two groups
   * differ in size.
   */
  public static final int mbridge_top_control = 0x7f0904cc;
  
  public static final int mbridge_top_finger_bg = 0x7f0904cd;
  
  public static final int mbridge_top_icon_iv = 0x7f0904ce;
  
  public static final int mbridge_top_item_rl = 0x7f0904cf;
  
  public static final int mbridge_top_iv = 0x7f0904d0;
  
  public static final int mbridge_top_play_bg = 0x7f0904d1;
  
  public static final int mbridge_top_ration = 0x7f0904d2;
  
  public static final int mbridge_top_title_tv = 0x7f0904d3;
  
  public static final int mbridge_tv_appdesc = 0x7f0904d4;
  
  public static final int mbridge_tv_apptitle = 0x7f0904d5;
  
  public static final int mbridge_tv_count = 0x7f0904d6;
  
  public static final int mbridge_tv_cta = 0x7f0904d7;
  
  public static final int mbridge_tv_desc = 0x7f0904d8;
  
  public static final int mbridge_tv_install = 0x7f0904d9;
  
  public static final int mbridge_tv_number = 0x7f0904da;
  
  public static final int mbridge_tv_number_layout = 0x7f0904db;
  
  public static final int mbridge_tv_reward_status = 0x7f0904dc;
  
  public static final int mbridge_tv_title = 0x7f0904dd;
  
  public static final int mbridge_tv_vasttag = 0x7f0904de;
  
  public static final int mbridge_tv_vasttitle = 0x7f0904df;
  
  public static final int mbridge_vec_btn = 0x7f0904e0;
  
  public static final int mbridge_vec_iv_close = 0x7f0904e1;
  
  public static final int mbridge_vec_iv_icon = 0x7f0904e2;
  
  public static final int mbridge_vec_tv_desc = 0x7f0904e3;
  
  public static final int mbridge_vec_tv_title = 0x7f0904e4;
  
  public static final int mbridge_vfpv = 0x7f0904e5;
  
  public static final int mbridge_vfpv_fl = 0x7f0904e6;
  
  /**
   * The video_common_alertview group spans six values, 0x04e7 to 0x04ec.
   */
  public static final int mbridge_video_common_alertview_cancel_button = 0x7f0904e7;
  
  public static final int mbridge_video_common_alertview_confirm_button = 0x7f0904e8;
  
  public static final int mbridge_video_common_alertview_contentview = 0x7f0904e9;
  
  public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0904ea;
  
  public static final int mbridge_video_common_alertview_private_action_button = 0x7f0904eb;
  
  public static final int mbridge_video_common_alertview_titleview = 0x7f0904ec;
  
  public static final int mbridge_video_progress_bar = 0x7f0904ed;
  
  public static final int mbridge_video_templete_container = 0x7f0904ee;
  
  public static final int mbridge_video_templete_progressbar = 0x7f0904ef;
  
  public static final int mbridge_video_templete_videoview = 0x7f0904f0;
  
  public static final int mbridge_video_templete_webview_parent = 0x7f0904f1;
  
  public static final int mbridge_videoview_bg = 0x7f0904f2;
  
  public static final int mbridge_view_cover = 0x7f0904f3;
  
  public static final int mbridge_viewgroup_ctaroot = 0x7f0904f4;
  
  public static final int mbridge_windwv_close = 0x7f0904f5;
  
  /**
   * Final entry: 0x04f6 minus 0x0436 is 0xc0, or 192 steps, which accounts for all 193 fields.
   */
  public static final int mbridge_windwv_content_rl = 0x7f0904f6;
}
