/*
 * Holds view, destination, action and navigation-graph ids used by this module's layouts and
 * navigation. The fields are static ints, and the private constructor prevents instances.
 */
package com.brisaza.forgotpassword;

public final class R$id {
  public static int CreatePasswordFragment = 2131361806;

  public static int OtpForgotPwdFragment = 2131361826;

  public static int PasswordResetSuccessFragment = 2131361827;

  /**
   * The action ids are named after the source and target destinations they connect, for example
   * from CreatePasswordFragment to PasswordResetSuccessFragment.
   */
  public static int action_CreatePasswordFragment_to_PasswordResetSuccessFragment = 2131361908 ;

  public static int action_OtpForgotPwdFragment_to_CreatePasswordFragment = 2131361950 ;

  public static int back_to_login = 2131362168;

  public static int details = 2131362328;

  public static int forgot_password_image = 2131362432;

  public static int forgot_password_text = 2131362433;

  public static int forgot_pwd_nav_graph = 2131362434;

  public static int fragment_container_view_tag = 2131362436;

  public static int guideline_end = 2131362459;

  public static int guideline_start = 2131362460;

  public static int otp_resend = 2131362750;

  public static int otp_resend_param = 2131362751;

  public static int otp_view = 2131362752;

  public static int password_sent = 2131362770;

  private R$id() {
  }
}
