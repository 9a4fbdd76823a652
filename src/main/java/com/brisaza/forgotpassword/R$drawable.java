/*
 * Holds drawable resource ids for this module as static ints and cannot be instantiated.
 */
package com.brisaza.forgotpassword;

public final class R$drawable {
  public static int ic_alert = 2131231210;

  public static int ic_forgot_pwd = 2131231375;

  public static int ic_pwd_visibility = 2131231496;

  public static int tick_img = 2131231885;

  private R$drawable() {
  }
}
