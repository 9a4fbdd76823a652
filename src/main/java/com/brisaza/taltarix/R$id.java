/*
 * Holds static int ids for this module's navigation destinations, navigation actions, the nav host
 * container, the navigation graph and the toolbar view. The fields are static but not final, so
 * callers read them at run time instead of having the numbers inlined as constants. Navigation and
 * view lookups receive these ids, and the field names are the handle code should use. The private
 * constructor keeps the class from being instantiated.
 */
package com.brisaza.taltarix;

public final class R$id {
  /**
   * Unlike the other destination ids this one starts with a capital letter, and the action names
   * that start from it use the same spelling, so references must match the case exactly.
   */
  public static int SupplierFragment = 2131361837;

  /**
   * Ids from here through the last action_ field follow the pattern action_<source>_to_<target>.
   * Several sources share a target: for example, taltaRixFragment and SupplierFragment both have
   * actions to contactListFragment and to taltaRixTransactionListingFragment.
   */
  public static int action_AddContactFragment_to_imageSelectionSheet = 2131361883;

  public static int action_LedgerHome_to_createTransaction = 2131361947;

  public static int action_SupplierFragment_to_contactListFragment = 2131361960;

  public static int action_SupplierFragment_to_taltaRixReport = 2131361961;

  public static int action_SupplierFragment_to_taltaRixTransactionListingFragment = 2131361962;

  public static int action_addContactFragment_to_taltaRixTransactionListingFragment = 2131361969;

  public static int action_contactListFragment_to_addContactFragment = 2131361993;

  public static int action_contactListFragment_to_taltaRixTransactionListingFragment = 2131361994;

  public static int action_taltaRixEntryFragment_to_imageDisplayDialogFragment = 2131362038;

  public static int action_taltaRixEntryFragment_to_imageSelectionSheet = 2131362039;

  public static int action_taltaRixFragment_to_contactListFragment = 2131362040;

  public static int action_taltaRixFragment_to_taltaRixReport = 2131362041;

  public static int action_taltaRixFragment_to_taltaRixTransactionListingFragment = 2131362042;

  public static int action_taltaRixTransactionListingFragment_to_customerContactDetailFragment = 2131362043;

  public static int action_taltaRixTransactionListingFragment_to_customerReport = 2131362044;

  public static int action_taltaRixTransactionListingFragment_to_entryDetailFragment = 2131362045;

  public static int action_taltaRixTransactionListingFragment_to_taltaRixEntryFragment = 2131362046;

  public static int action_taltaRixTransactionListingFragment_to_smsSettingsFragment = 2131362047;

  public static int action_supplierDetailTransactionListingFragment_to_UpdateContact = 2131362098;

  public static int action_supplierDetailTransactionListingFragment_to_customerContactDetailFragment = 2131362099;

  public static int action_supplierDetailTransactionListingFragment_to_customerReport = 2131362100;

  public static int action_supplierDetailTransactionListingFragment_to_entryDetailFragment = 2131362101;

  public static int action_supplierDetailTransactionListingFragment_to_taltaRixEntryFragment = 2131362102;

  public static int action_supplierDetailTransactionListingFragment_to_smsSettingsFragment = 2131362103;

  /**
   * From here on the ids carry no action_ prefix; they are the destination, container, graph and
   * view ids that the action names refer to.
   */
  public static int addContactFragment = 2131362114;

  public static int contactListFragment = 2131362262;

  public static int customerContactDetailFragment = 2131362300;

  public static int customerReport = 2131362301;

  public static int imageSelectionSheet = 2131362495;

  public static int taltaRixEntryFragment = 2131362528;

  public static int taltaRixFragment = 2131362529;

  public static int taltaRixTransactionListingFragment = 2131362530;

  public static int nav_host_container = 2131362669;

  /**
   * navigation_khata_book here is an id field and is separate from the field of the same name in
   * R$navigation, which holds a different value.
   */
  public static int navigation_khata_book = 2131362690;

  public static int smsSettingsFragment = 2131362951;

  public static int supplierDetailTransactionListingScreen = 2131362985;

  public static int toolbar = 2131363038;

  private R$id() {
  }
}
