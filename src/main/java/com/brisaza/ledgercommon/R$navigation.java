/*
 * Holds integer ids for this module's navigation graphs, ascending by value.
 */
package com.brisaza.ledgercommon;

public final class R$navigation {
  /**
   * These names match fields in R$id but the values differ: 2131820545 here against 2131362217
   * there.
   */
  public static int cashbook_report_navigation = 2131820545;
  public static int customer_report_navigation = 2131820546;
  public static int entry_detail_navigation = 2131820547;
  public static int image_display_navigation = 2131820549;
  public static int taltarix_report_navigation = 2131820550;
  public static int ledger_entry_navigation = 2131820551;
  public static int navigation_createtransaction = 2131820559;

  private R$navigation() {
  }
}
