/*
 * Holds integer ids for this module's string resources as static int fields, ascending by value,
 * and the private constructor prevents instantiation. Each field only names a resource. The text
 * itself is obtained at run time by passing the id to an Android Resources lookup such as
 * getString.
 */
package com.brisaza.ledgercommon;

public final class R$string {
  /**
   * These are non-final statics, so they are read at run time, not inlined, and cannot be used as
   * switch case labels.
   */
  public static int add_cashbook_desc = 2132017468;

  /**
   * Gaps differ between neighbours: add_cashbook_desc is 2132017468 and add_document is
   * 2132017476, eight apart, so no id can be derived from another.
   */
  public static int add_document = 2132017476;

  public static int add_image = 2132017483;

  public static int add_new_customer = 2132017487;

  public static int add_new_fleet = 2132017489;

  public static int add_new_trip = 2132017491;

  public static int add_new_vehicle = 2132017492;

  public static int add_note = 2132017493;

  public static int add_supplier = 2132017499;

  /**
   * addtional_options must be referenced exactly as spelled, because no field with another
   * spelling exists here.
   */
  public static int addtional_options = 2132017516;

  /**
   * alert_to_edit_settled (2132017531) and alert_to_edit_unsettled (2132017532) are separate
   * entries, so each message has its own field.
   */
  public static int alert_to_edit_settled = 2132017531;

  public static int alert_to_edit_unsettled = 2132017532;

  public static int all_cities = 2132017536;

  public static int all_customer = 2132017537;

  public static int all_date = 2132017538;

  public static int all_drivers = 2132017539;

  public static int all_suppliers = 2132017542;

  public static int all_the_time = 2132017543;

  public static int amount_change = 2132017549;

  public static int app_require_storage_permission = 2132017572;

  /**
   * asset and liability here are string ids with no link in value to the LedgerTransactionType
   * constants ASSET and LIABILITY.
   */
  public static int asset = 2132017591;

  public static int attachments = 2132017596;

  public static int available = 2132017616;

  public static int balance_tooltip = 2132017639;

  public static int bi_annually = 2132017666;

  /**
   * bidding_english_title and bidding_french_title are two separate fields, and the caller picks
   * which one to look up.
   */
  public static int bidding_english_title = 2132017694;

  public static int bidding_french_title = 2132017695;

  public static int bill_t = 2132017700;

  public static int biodiesel = 2132017701;

  public static int booking_no = 2132017712;

  public static int cash = 2132017781;

  /**
   * cash_in (2132017782), cash_in_desc (2132017783) and cash_in_with_sign (2132017784) are
   * consecutive but distinct, and each variant is fetched through its own field.
   */
  public static int cash_in = 2132017782;

  public static int cash_in_desc = 2132017783;

  public static int cash_in_with_sign = 2132017784;

  /**
   * The cash_out trio follows the same pattern at 2132017785 to 2132017787.
   */
  public static int cash_out = 2132017785;

  public static int cash_out_desc = 2132017786;

  public static int cash_out_with_sign = 2132017787;

  public static int cashbook = 2132017790;

  public static int cashbook_filter_desc = 2132017791;

  public static int cashbook_report = 2132017792;

  public static int cashbook_video_tutorial = 2132017794;

  /**
   * category, category_all and the three category_ variants after it are five separate ids,
   * 2132017795 to 2132017799.
   */
  public static int category = 2132017795;

  public static int category_all = 2132017796;

  public static int category_business = 2132017797;

  public static int category_fleet = 2132017798;

  public static int category_trip = 2132017799;

  public static int challan = 2132017807;

  public static int change_transaction_amount = 2132017809;

  public static int cng = 2132017828;

  public static int create_shipment_title = 2132017958;

  public static int created_on = 2132017960;

  public static int credit = 2132017961;

  /**
   * currency_etb, currency_pkr and currency_pkr_rs are three ids, so each currency label needs its
   * matching field.
   */
  public static int currency_etb = 2132017970;

  public static int currency_pkr = 2132017971;

  public static int currency_pkr_rs = 2132017972;

  /**
   * customer_report (2132017980) and cashbook_report (2132017792) are string ids, separate from
   * the R$id fields CustomerReport and CashBookReport.
   */
  public static int customer_report = 2132017980;

  public static int date_and_time = 2132017989;

  public static int debit = 2132017990;

  /**
   * The delete_ group spans 2132018002 to 2132018016, but values such as 2132018008 and 2132018015
   * are absent from this class, so enumerate by name, not by range.
   */
  public static int delete_entry = 2132018002;

  public static int delete_expense = 2132018003;

  public static int delete_expense_desc = 2132018004;

  public static int delete_image = 2132018005;

  public static int delete_image_confirmation = 2132018006;

  public static int delete_khata_book_transaction_confirmation = 2132018007;

  public static int delete_revenue = 2132018010;

  public static int delete_revenue_desc = 2132018011;

  public static int delete_transaction = 2132018012;

  public static int delete_transaction_business_text = 2132018013;

  public static int delete_transaction_confirmation = 2132018014;

  public static int delete_transaction_text = 2132018016;

  public static int diesel = 2132018030;

  /**
   * digit_zero is a string id (2132018031), not the number zero, so pass it to a resource lookup
   * and never use it in arithmetic.
   */
  public static int digit_zero = 2132018031;

  public static int documents = 2132018049;

  public static int download = 2132018055;

  public static int driver_detail = 2132018063;

  public static int drivers = 2132018068;

  public static int due_date = 2132018079;

  public static int edit = 2132018084;

  /**
   * edit_expense_title, edit_loan_title and edit_revenue_title are consecutive ids, 2132018088 to
   * 2132018090.
   */
  public static int edit_expense_title = 2132018088;

  public static int edit_loan_title = 2132018089;

  public static int edit_revenue_title = 2132018090;

  public static int edit_settlement_details = 2132018091;

  public static int edit_supplier = 2132018092;

  public static int empty_cashbook_text = 2132018104;

  public static int empty_fleet_text = 2132018105;

  public static int empty_trip_text = 2132018109;

  public static int end_date = 2132018110;

  public static int entity = 2132018131;

  public static int entity_definition = 2132018132;

  public static int entries = 2132018133;

  public static int entry_added = 2132018134;

  public static int entry_category = 2132018135;

  public static int entry_created_by = 2132018136;

  public static int entry_deleted = 2132018137;

  public static int entry_screen = 2132018139;

  public static int entry_update_desc = 2132018140;

  public static int entry_update_title = 2132018141;

  public static int ethanol = 2132018159;

  public static int expense_details = 2132018165;

  public static int expense_title = 2132018167;

  public static int expense_type = 2132018168;

  public static int filter_cashbook = 2132018195;

  public static int filter_tooltip = 2132018196;

  public static int find_previous_transactions_message = 2132018199;

  public static int fort_nightly = 2132018213;

  public static int free_transaction_sms = 2132018217;

  public static int fuel_amount = 2132018235;

  public static int fuel_detail = 2132018236;

  public static int fuel_type = 2132018237;

  /**
   * full_paid (2132018241) and fully_settled (2132018242) are adjacent but separate entries.
   */
  public static int full_paid = 2132018241;

  public static int fully_settled = 2132018242;

  public static int getstarted = 2132018262;

  public static int give_loan = 2132018266;

  public static int given = 2132018267;

  public static int greater = 2132018278;

  public static int help = 2132018306;

  public static int help_desc = 2132018307;

  public static int history = 2132018311;

  public static int imported = 2132018338;

  /**
   * taltarix_report sits between imported and less because fields follow value order: 2132018338,
   * then 2132018393, then 2132018431.
   */
  public static int taltarix_report = 2132018393;

  public static int less = 2132018431;

  public static int liability = 2132018434;

  public static int link_transactions = 2132018440;

  public static int liter = 2132018442;

  /**
   * liter_eg and loadamount_eg are ids distinct from liter and loan_amount.
   */
  public static int liter_eg = 2132018443;

  public static int loadamount_eg = 2132018449;

  public static int loan_amount = 2132018458;

  public static int loan_history = 2132018460;

  public static int loan_type = 2132018461;

  public static int lpg = 2132018474;

  /**
   * monthly, weekly, quarterly, yearly, bi_annually and fort_nightly are spread through the class
   * by value, from 2132017666 to 2132019526.
   */
  public static int monthly = 2132018582;

  public static int new_amount = 2132018692;

  public static int new_entry = 2132018696;

  public static int no_entries = 2132018730;

  public static int no_trip_found = 2132018746;

  public static int note = 2132018766;

  public static int note_add = 2132018767;

  public static int office_expense = 2132018773;

  public static int old_amount = 2132018778;

  public static int other = 2132018791;

  public static int others = 2132018793;

  public static int outstanding_amount_message = 2132018800;

  /**
   * overview_english_title and overview_french_title follow the same two-field pattern as the
   * bidding titles.
   */
  public static int overview_english_title = 2132018804;

  public static int overview_french_title = 2132018805;

  public static int owed_amount_message = 2132018806;

  public static int paid = 2132018809;

  /**
   * partially_paid (2132018824) and partially_settled (2132018825) are different ids, and so are
   * paid and full_paid.
   */
  public static int partially_paid = 2132018824;

  public static int partially_settled = 2132018825;

  public static int pay_full = 2132018841;

  public static int pay_mode = 2132018842;

  public static int pay_now = 2132018843;

  public static int payable_amount = 2132018845;

  /**
   * payable_tour (2132018847) and receivable_tour (2132018978) are unrelated in value despite
   * their paired names.
   */
  public static int payable_tour = 2132018847;

  public static int payment_history = 2132018849;

  public static int payment_method = 2132018850;

  /**
   * Fuel names are scattered by value: biodiesel 2132017701, cng 2132017828, diesel 2132018030,
   * ethanol 2132018159, lpg 2132018474 and petrol 2132018873, so collect them by field name.
   */
  public static int petrol = 2132018873;

  public static int quarterly = 2132018959;

  public static int receivable_tour = 2132018978;

  public static int remaining = 2132019004;

  public static int remaining_amount = 2132019005;

  public static int remove = 2132019009;

  public static int remove_expense = 2132019010;

  public static int remove_note = 2132019013;

  public static int remove_settlement = 2132019014;

  public static int replace = 2132019015;

  public static int replace_image = 2132019016;

  public static int report = 2132019018;

  public static int report_desc = 2132019019;

  public static int revenue_details = 2132019034;

  public static int revenue_title = 2132019035;

  public static int revenue_type = 2132019036;

  public static int salary = 2132019065;

  public static int sample_message = 2132019069;

  public static int save_changes = 2132019077;

  public static int search_expense_type = 2132019088;

  public static int search_revenue_type = 2132019091;

  public static int search_vehicle_no = 2132019095;

  public static int select_entity = 2132019111;

  public static int select_entry_category = 2132019113;

  public static int select_entry_types = 2132019114;

  public static int select_fleet = 2132019116;

  public static int select_from_gallery = 2132019117;

  public static int select_trip = 2132019124;

  public static int select_type = 2132019125;

  public static int send_reminder_via = 2132019140;

  public static int settle_now = 2132019157;

  public static int settle_partially = 2132019158;

  /**
   * settled_to_unsettled is a single id, and this class has no field for the reverse direction.
   */
  public static int settled_to_unsettled = 2132019161;

  public static int share_report = 2132019168;

  public static int skip_tagging = 2132019206;

  public static int skip_transaction_desc = 2132019207;

  public static int skip_untagged_desc = 2132019208;

  public static int sms_alert_language = 2132019214;

  public static int sms_alert_text = 2132019215;

  /**
   * sms_message_text_gave (2132019216) and sms_message_text_got (2132019217) are consecutive, but
   * they share no value with you_gave or you_got.
   */
  public static int sms_message_text_gave = 2132019216;

  public static int sms_message_text_got = 2132019217;

  public static int start_date = 2132019235;

  public static int start_date_tooltip = 2132019236;

  public static int supplier_empty_description = 2132019257;

  public static int supplier_empty_title = 2132019258;

  /**
   * tagged_amount (2132019281) and untagged_amount (2132019426) are separate entries, far apart in
   * value.
   */
  public static int tagged_amount = 2132019281;

  public static int take_loan = 2132019288;

  /**
   * given, taken, give_loan and take_loan are four separate ids, and none can be derived from
   * another.
   */
  public static int taken = 2132019291;

  public static int thankyou_for_business = 2132019310;

  public static int this_year = 2132019313;

  public static int tin = 2132019318;

  public static int total_balance = 2132019344;

  public static int total_balance_desc = 2132019345;

  public static int total_balance_report = 2132019346;

  public static int total_fuel_amount = 2132019354;

  public static int total_receivables = 2132019356;

  /**
   * The three _tour fields at 2132019366, 2132019367 and 2132019369 skip 2132019368, which no
   * field here holds.
   */
  public static int transaction_add_tour = 2132019366;

  public static int transaction_detail_tour = 2132019367;

  public static int transaction_type_tour = 2132019369;

  public static int trip = 2132019373;

  public static int trip_no = 2132019378;

  public static int unavailable = 2132019412;

  public static int untagged_amount = 2132019426;

  public static int view_all_entries = 2132019481;

  public static int view_image = 2132019483;

  /**
   * vocuher_number (2132019490) and voucher_no (2132019494) are both present and distinct, so
   * reference each exactly as spelled.
   */
  public static int vocuher_number = 2132019490;

  public static int voucher = 2132019491;

  public static int voucher_details = 2132019492;

  public static int voucher_eg = 2132019493;

  public static int voucher_no = 2132019494;

  public static int want_to = 2132019502;

  public static int weekly = 2132019504;

  /**
   * what_is_entiy must be used with this exact spelling.
   */
  public static int what_is_entiy = 2132019516;

  public static int write_note_here = 2132019521;

  public static int yearly = 2132019526;

  /**
   * you (2132019531), you_gave (2132019533) and you_got (2132019537) are distinct, and you_got
   * holds the highest value in the class.
   */
  public static int you = 2132019531;

  public static int you_gave = 2132019533;

  public static int you_got = 2132019537;

  /**
   * The private constructor keeps other classes from creating instances.
   */
  private R$string() {
  }
}
