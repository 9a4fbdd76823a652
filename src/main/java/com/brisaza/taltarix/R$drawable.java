/*
 * Holds static int ids for the drawable resources of this module, mostly icons. Callers pass these
 * ids to Android resource lookups. The numbers only identify entries, so code should refer to the
 * field names. The private constructor keeps the class from being instantiated.
 */
package com.brisaza.taltarix;

public final class R$drawable {
  public static int ic_arrow_downward = 2131231219;

  public static int ic_arrowcircleup = 2131231223;

  public static int ic_calender = 2131231249;

  public static int ic_customer_contact_profile = 2131231309;

  public static int ic_edit = 2131231339;

  public static int ic_filter_list = 2131231363;

  public static int ic_forward_arrow = 2131231376;

  public static int ic_new_contact = 2131231462;

  public static int ic_pdf = 2131231482;

  public static int ic_person_add = 2131231486;

  public static int ic_sms_alert_settings = 2131231530;

  public static int ic_transaction_time = 2131231553;

  public static int ic_user_add = 2131231572;

  private R$drawable() {
  }
}
