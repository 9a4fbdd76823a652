/*
 * Holds layout resource ids; DataBinderMapperImpl keys its lookup table on these three values.
 */
package com.brisaza.forgotpassword;

public final class R$layout {
  public static int activity_forgot_password = 2131558436;

  public static int fragment_otp_forgot_pwd = 2131558498;

  public static int fragment_reset_password_success = 2131558501;

  private R$layout() {
  }
}
