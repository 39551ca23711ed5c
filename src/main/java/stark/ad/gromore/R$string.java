/*
 * Gives 46 int constants, 0x7f100158 through 0x7f100185, to names in declaration order, each value
 * one higher than the last. The upper half 0x7f10 is shared by every field and differs from the
 * upper half used by each other class in this package.
 */
package stark.ad.gromore;

public final class R$string {
  /**
   * The cm_feedback entries take twelve consecutive values, 0x0158 to 0x0163.
   */
  public static final int mbridge_cm_feedback_btn_text = 0x7f100158;
  
  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f100159;
  
  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f10015a;
  
  public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f10015b;
  
  public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f10015c;
  
  public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f10015d;
  
  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f10015e;
  
  public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f10015f;
  
  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f100160;
  
  public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f100161;
  
  public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f100162;
  
  public static final int mbridge_cm_feedback_dialog_title = 0x7f100163;
  
  public static final int mbridge_cm_progress_status_descri_default = 0x7f100164;
  
  public static final int mbridge_cm_progress_status_descri_ins = 0x7f100165;
  
  public static final int mbridge_cm_progress_status_descri_open = 0x7f100166;
  
  public static final int mbridge_cm_progress_status_descri_pause = 0x7f100167;
  
  /**
   * The download_notify entries run from 0x0168 to 0x0178, seventeen values with no gap.
   */
  public static final int mbridge_download_notify_cancel = 0x7f100168;
  
  public static final int mbridge_download_notify_continue = 0x7f100169;
  
  public static final int mbridge_download_notify_download_failed = 0x7f10016a;
  
  public static final int mbridge_download_notify_download_finish_to_install = 0x7f10016b;
  
  public static final int mbridge_download_notify_download_interrupt = 0x7f10016c;
  
  public static final int mbridge_download_notify_downloading = 0x7f10016d;
  
  public static final int mbridge_download_notify_ins = 0x7f10016e;
  
  public static final int mbridge_download_notify_ins_progress_des = 0x7f10016f;
  
  public static final int mbridge_download_notify_network_error = 0x7f100170;
  
  public static final int mbridge_download_notify_open = 0x7f100171;
  
  public static final int mbridge_download_notify_open_progress_des = 0x7f100172;
  
  public static final int mbridge_download_notify_pause = 0x7f100173;
  
  public static final int mbridge_download_notify_prefix_download = 0x7f100174;
  
  public static final int mbridge_download_notify_prefix_pause = 0x7f100175;
  
  public static final int mbridge_download_notify_start_download = 0x7f100176;
  
  public static final int mbridge_download_notify_update_finish_to_install = 0x7f100177;
  
  public static final int mbridge_download_notify_update_package = 0x7f100178;
  
  public static final int mbridge_reward_appdesc = 0x7f100179;
  
  public static final int mbridge_reward_apptitle = 0x7f10017a;
  
  public static final int mbridge_reward_clickable_cta_btntext = 0x7f10017b;
  
  public static final int mbridge_reward_endcard_ad = 0x7f10017c;
  
  public static final int mbridge_reward_endcard_vast_notice = 0x7f10017d;
  
  public static final int mbridge_reward_heat_count_unit = 0x7f10017e;
  
  public static final int mbridge_reward_install = 0x7f10017f;
  
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f100180;
  
  public static final int mbridge_reward_video_view_reward_time_left = 0x7f100181;
  
  public static final int mbridge_reward_viewed_text_str = 0x7f100182;
  
  /**
   * The three splash_count_time names are separate constants at 0x0183, 0x0184 and 0x0185; the
   * last is the highest value in the class.
   */
  public static final int mbridge_splash_count_time_can_skip = 0x7f100183;
  
  public static final int mbridge_splash_count_time_can_skip_not = 0x7f100184;
  
  public static final int mbridge_splash_count_time_can_skip_s = 0x7f100185;
}
