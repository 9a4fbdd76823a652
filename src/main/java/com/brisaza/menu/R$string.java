/*
 * Holds static integer resource ids for the menu module's strings. They cover account deletion
 * notices, phone and one-time code sign-in, identity card verification, booking and earnings
 * totals, support and legal links. Like the other resource classes, the fields are public static
 * and not final, and each holds the id passed to getString or a view setter to fetch the text.
 */
package com.brisaza.menu;

public final class R$string {
  private R$string() {}
  /**
   * The five account_deletion entries are separate string resources, each with its own id, and are
   * grouped only by their shared name prefix.
   */
  public static int account_deletion_irreversible = 2132017445;
  public static int account_deletion_no_regain_access = 2132017446;
  public static int account_deletion_process_duration = 2132017447;
  public static int account_deletion_request_received = 2132017448;
  public static int account_deletion_warning = 2132017449;
  public static int call_now = 2132017755;
  public static int call_support = 2132017756;
  public static int city = 2132017821;
  public static int company_card = 2132017890;
  public static int contact_shortly = 2132017914;
  public static int continue_text = 2132017936;
  public static int delete_my_account = 2132018009;
  /**
   * The phone sign-in texts include number entry, code requests, one-time code entry and resend
   * prompts with a timer.
   */
  public static int enter_mobile_number = 2132018115;
  public static int enter_otp = 2132018121;
  public static int final_step = 2132018197;
  public static int finish = 2132018201;
  public static int get_code = 2132018258;
  public static int get_started = 2132018261;
  public static int got_it = 2132018277;
  public static int id_card_back = 2132018326;
  public static int id_card_front = 2132018327;
  public static int identity_verification = 2132018328;
  /**
   * The week and two-week labels go with the chip ids of the same names in the id class.
   */
  public static int last_week = 2132018417;
  public static int lets_build_something = 2132018432;
  public static int menu = 2132018551;
  public static int more = 2132018585;
  public static int need_help = 2132018676;
  public static int no_document_uploaded = 2132018727;
  public static int otp_new = 2132018799;
  public static int past_bookings = 2132018836;
  public static int phone_error_new = 2132018880;
  public static int phone_number_placeholder = 2132018885;
  public static int privacy_policy = 2132018938;
  public static int profile = 2132018942;
  public static int resend_otp_text = 2132019026;
  public static int resend_text = 2132019027;
  public static int resend_time = 2132019028;
  public static int retry = 2132019030;
  public static int skip_for_now = 2132019205;
  public static int support = 2132019261;
  public static int tell_us_about = 2132019298;
  public static int terms_and_conditions = 2132019303;
  public static int thank_you = 2132019309;
  public static int total_bookings = 2132019348;
  public static int total_value = 2132019362;
  public static int try_again = 2132019389;
  public static int two_week = 2132019400;
  public static int un_verified = 2132019410;
  public static int verification_in_process = 2132019466;
  public static int verification_required = 2132019467;
  public static int verified = 2132019468;
  public static int wallet = 2132019499;
  public static int welcome = 2132019513;
  public static int your_docs = 2132019543;
}
