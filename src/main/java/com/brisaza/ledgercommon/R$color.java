/*
 * Holds integer resource ids for this module's colors, one static field per color, in a class
 * whose private constructor blocks instantiation.
 */
package com.brisaza.ledgercommon;

public final class R$color {
  /**
   * Fields are static but not final, so they are not compile-time constants and cannot serve as
   * switch case labels.
   */
  public static int black_75_percent = 2131099705;
  public static int bottom_sheet_bg = 2131099710;
  public static int cash_out_bg = 2131099731;
  public static int divider_gray_bg = 2131099840;
  public static int drop_down_bg = 2131099841;
  public static int dull_green = 2131099842;
  public static int focused_text_field_bg = 2131099852;
  public static int grey_color = 2131099869;
  public static int headerColor = 2131099870;
  public static int initials_bg = 2131099878;
  public static int initials_text_color = 2131099879;
  public static int khata_item_divider_color = 2131099882;
  public static int light_green_bg = 2131099897;
  public static int light_red_bg = 2131099902;
  public static int light_white_color = 2131099904;
  public static int main_screen_bg = 2131100344;
  /**
   * textGray (2131100609), text_color_gray (2131100613) and grey_color (2131099869) are three
   * separate ids.
   */
  public static int textGray = 2131100609;
  public static int text_color_gray = 2131100613;
  public static int text_light_black = 2131100616;
  public static int video_tutorial_bg = 2131100634;
  public static int white_50 = 2131100640;
  public static int white_dim = 2131100642;

  private R$color() {
  }
}
