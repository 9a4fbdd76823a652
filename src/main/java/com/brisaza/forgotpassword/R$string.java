/*
 * Holds string resource ids for the forgot-password screens as static ints, from the OTP prompts
 * to the error and confirmation texts. The private constructor below prevents instances, so
 * callers can only read the fields.
 */
package com.brisaza.forgotpassword;

public final class R$string {
  public static int a_temp_pwd = 2132017408;

  public static int back_to_login = 2132017631;

  public static int call_us = 2132017758;

  public static int confirm_pin_error = 2132017903;

  public static int create_password = 2132017957;

  public static int do_you_need_help = 2132018042;

  public static int forgot_pin_header = 2132018212;

  public static int full_name_error = 2132018239;

  public static int new_password = 2132018701;

  public static int otp_details = 2132018797;

  public static int password_changed = 2132018829;

  public static int pin_error = 2132018898;

  public static int resend_otp_param = 2132019025;

  public static int send = 2132019135;

  private R$string() {
  }
}
