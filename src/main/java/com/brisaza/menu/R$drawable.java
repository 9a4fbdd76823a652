/*
 * Holds static integer resource ids for this module's drawable icons, such as badges, flags, cloud
 * upload arrows, a cross and onboarding art. Each field holds the value that Android resource
 * lookups accept for that drawable.
 */
package com.brisaza.menu;

public final class R$drawable {
  private R$drawable() {}
  public static int ic_badge_documents = 2131231227;
  public static int ic_bottom_bar = 2131231240;
  public static int ic_cloud_arrow_up = 2131231290;
  public static int ic_cloud_arrow_up_fill = 2131231291;
  public static int ic_cross = 2131231306;
  public static int ic_earning = 2131231338;
  public static int ic_flag_pak = 2131231367;
  public static int ic_flag_uk = 2131231368;
  public static int ic_person_badge = 2131231487;
  public static int ic_signup_success = 2131231525;
  public static int ic_truck_onboarding = 2131231563;
}
