/*
 * Holds static integer view ids for widgets in this module's layouts. These cover the booking and
 * total summary cards, the chip filters, guidelines and profile fields.
 */
package com.brisaza.menu;

public final class R$id {
  /**
   * The fields are public static but not final, so they are not compile-time constants and cannot
   * serve as case labels in a switch.
   */
  private R$id() {}
  public static int booking_card_view = 2131362184;
  public static int content_view = 2131362272;
  public static int email = 2131362378;
  public static int filter_group = 2131362415;
  public static int guideline_end = 2131362459;
  public static int guideline_start = 2131362460;
  public static int name = 2131362663;
  public static int name_again = 2131362664;
  public static int one_week_chip = 2131362730;
  public static int phone_number = 2131362784;
  public static int spacer = 2131362961;
  public static int thumbview_initial = 2131363027;
  public static int today_chip = 2131363036;
  public static int top_card_view = 2131363041;
  public static int total_amount_space = 2131363043;
  public static int total_amount_title = 2131363044;
  public static int total_amount_value = 2131363045;
  public static int total_booking_space = 2131363046;
  public static int total_booking_title = 2131363047;
  public static int total_booking_value = 2131363048;
  public static int two_week_chip = 2131363077;
}
