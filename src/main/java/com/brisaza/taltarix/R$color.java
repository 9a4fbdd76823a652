/*
 * Holds static int ids for this module's color resources; the fields are not final, so they are
 * read at run time rather than inlined.
 */
package com.brisaza.taltarix;

public final class R$color {
  public static int add_new_contact_bg = 2131099675;

  public static int entry_item_bg = 2131099844;

  public static int khata_transactions_list_screen_bg = 2131099883;

  public static int language_button_bg = 2131099886;

  public static int total_balance_bg = 2131100626;

  private R$color() {
  }
}
