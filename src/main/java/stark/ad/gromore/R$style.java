/*
 * Holds six int constants, 0x7f110312 to 0x7f110317, consecutive in declaration order and sharing
 * the upper half 0x7f11.
 */
package stark.ad.gromore;

public final class R$style {
  public static final int mbridge_common_activity_style = 0x7f110312;
  
  public static final int mbridge_dialog_fullscreen_bottom = 0x7f110313;
  
  public static final int mbridge_download_bottom_dialog_style = 0x7f110314;
  
  public static final int mbridge_reward_theme = 0x7f110315;
  
  public static final int mbridge_transparent_common_activity_style = 0x7f110316;
  
  public static final int mbridge_transparent_theme = 0x7f110317;
}
