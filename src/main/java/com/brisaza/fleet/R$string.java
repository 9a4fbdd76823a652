/*
 * Holds 46 integer ids of string resources; a caller passes an id to a resource lookup to get the
 * text, so the number itself carries no content. The private constructor prevents instances.
 */
package com.brisaza.fleet;

public final class R$string {
  /**
   * add_a_driver, add_driver and add_new_driver are separate ids, so editing the text behind one
   * leaves the other two unchanged.
   */
  public static int add_a_driver = 2132017459;

  public static int add_driver = 2132017477;

  public static int add_driver_desc = 2132017478;

  public static int add_new_driver = 2132017488;

  public static int add_new_vehicle = 2132017492;

  public static int add_profile_photo = 2132017496;

  public static int add_vehicle = 2132017502;

  public static int add_vehicle_desc = 2132017503;

  public static int add_vehicle_photo = 2132017505;

  public static int add_vehicles_to_your_fleet = 2132017506;

  public static int booking_tooltip = 2132017715;

  public static int create_entry_in_cashBook = 2132017956;

  public static int delete_driver = 2132018001;

  public static int delete_vehicle = 2132018017;

  /**
   * The delete prompts come as a driver and a vehicle pair with separate ids, as do the
   * not_available titles and their _desc texts below.
   */
  public static int do_you_want_to_delete_driver = 2132018047;

  public static int do_you_want_to_delete_vehicle = 2132018048;

  public static int driver_list_empty = 2132018064;

  public static int driver_name = 2132018065;

  public static int driver_not_available = 2132018066;

  public static int driver_not_available_desc = 2132018067;

  public static int enter_registration_number = 2132018127;

  public static int enter_type = 2132018128;

  public static int enter_vehicle_size = 2132018129;

  public static int expense = 2132018164;

  public static int make_entry_text = 2132018498;

  public static int mobile_number = 2132018570;

  public static int my_drivers = 2132018654;

  public static int my_vehicles = 2132018657;

  public static int no_driver_trips = 2132018729;

  public static int no_vehicle_entries = 2132018748;

  public static int none = 2132018751;

  /**
   * please_enter_registration_number and registration_number_is_not_valid are two separate
   * messages, so code that shows one must pick that id itself.
   */
  public static int please_enter_registration_number = 2132018916;

  public static int registration_number = 2132018995;

  public static int registration_number_is_not_valid = 2132018996;

  public static int search_driver = 2132019086;

  public static int select_vehicle_size = 2132019128;

  public static int select_vehicle_type = 2132019129;

  public static int trips = 2132019381;

  public static int vehicle_detail = 2132019449;

  public static int vehicle_expense = 2132019451;

  public static int vehicle_list_empty = 2132019452;

  public static int vehicle_not_available = 2132019454;

  public static int vehicle_not_available_desc = 2132019455;

  public static int vehicle_trips = 2132019460;

  public static int vehicle_type = 2132019461;

  public static int vehicles = 2132019463;

  private R$string() {
  }
}
