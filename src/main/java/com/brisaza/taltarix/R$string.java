/*
 * Holds static int ids for this module's string resources. Callers resolve them to text through
 * Android resources, so the numbers only identify entries, and the field names are the handle to
 * use. The fields are not final, so they are read at run time.
 */
package com.brisaza.taltarix;

public final class R$string {
  /**
   * add_contact, add_contacts and add_new_contact are three separate ids, so choosing one over
   * another selects a different string even though the names look alike.
   */
  public static int add_contact = 2132017471;

  public static int add_contact_and_get_payments = 2132017472;

  public static int add_contacts = 2132017473;

  public static int add_first_entry = 2132017481;

  public static int add_new_contact = 2132017486;

  public static int add_new_khata = 2132017490;

  public static int add_profile_photo = 2132017496;

  public static int add_supplier = 2132017499;

  public static int add_your_entry = 2132017507;

  public static int add_your_first_contact = 2132017508;

  public static int balance_rupee = 2132017638;

  public static int call_tooltip = 2132017757;

  public static int city = 2132017821;

  public static int clear = 2132017822;

  /**
   * contact_search_min_limit and search_min_limit are distinct ids, so changing the text behind
   * one leaves the other unchanged.
   */
  public static int contact_search_min_limit = 2132017913;

  public static int contact_without_phone_number = 2132017918;

  public static int contacts_permission_desc = 2132017919;

  public static int customer_profile = 2132017979;

  public static int customer_report_tooltip = 2132017981;

  public static int due = 2132018078;

  public static int khata_book = 2132018389;

  public static int khata_book_details = 2132018391;

  public static int khata_book_video_tutorial = 2132018392;

  public static int mobile_no = 2132018569;

  public static int my_contact_desc = 2132018653;

  public static int name = 2132018662;

  public static int name_limit_error = 2132018667;

  public static int no_contact_found = 2132018723;

  public static int paid = 2132018809;

  public static int phone_number = 2132018881;

  public static int rs_text = 2132019044;

  public static int save = 2132019076;

  public static int search_by_name_or_phone_number = 2132019084;

  public static int search_contact = 2132019085;

  public static int search_min_limit = 2132019090;

  public static int send_message_later = 2132019137;

  public static int send_transaction_message = 2132019141;

  public static int sms = 2132019213;

  public static int sms_whatsapp_tooltip = 2132019218;

  public static int supplier = 2132019255;

  public static int supplier_detail = 2132019256;

  public static int supplier_name = 2132019259;

  public static int tap_for_settings = 2132019292;

  public static int total_balance_desc = 2132019345;

  public static int transactions = 2132019370;

  public static int truck_it_in = 2132019385;

  /**
   * whatsapp and sms are string ids only; the SmsType constants WhatsApp and SMS carry no link to
   * them.
   */
  public static int whatsapp = 2132019517;

  /**
   * The _desc ids are separate from you_gave_minus and you_get_plus, and one name uses got while
   * another uses get, so lookups must use the exact spelling.
   */
  public static int you_gave_desc = 2132019534;

  public static int you_gave_minus = 2132019535;

  public static int you_get_plus = 2132019536;

  public static int you_got_desc = 2132019538;

  private R$string() {
  }
}
