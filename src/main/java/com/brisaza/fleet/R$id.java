/*
 * Holds 25 integer resource ids, each read by field name: 14 whose names start with action_ and 11
 * others naming destinations, a host container and the toolbar.
 */
package com.brisaza.fleet;

public final class R$id {
  /**
   * These fields are not final, so they are not constant expressions: code reads them at run time
   * and cannot use them as switch case labels or annotation values.
   */
  public static int action_DriverDetail_to_editDriver = 2131361920;

  public static int action_LedgerHome_to_createTransaction = 2131361947;

  public static int action_addDriverFragment_to_imageSelectionSheet = 2131361970;

  public static int action_addVehicleFragment_to_imageSelectionSheet = 2131361971;

  public static int action_entryListingFragment_to_addVehicleFragment = 2131362022;

  public static int action_entryListingFragment_to_entryDetailFragment = 2131362023;

  public static int action_entryListingFragment_to_ledgerEntryFragment = 2131362024;

  public static int action_entryListingFragment_to_vehicleDetailFragment = 2131362025;

  public static int action_fleet_to_DriverDetailFragment = 2131362033;

  public static int action_fleet_to_addDriver = 2131362034;

  public static int action_fleet_to_addVehicle = 2131362035;

  public static int action_fleet_to_entryListingFragment = 2131362036;

  public static int action_vehicleDetailFragment_to_fleet = 2131362106;

  public static int action_vehicleDetailFragment_to_imageSelectionSheet = 2131362107;

  public static int addDriverFragment = 2131362115;

  public static int addVehicleFragment = 2131362118;

  public static int driversTransactionListingFragment = 2131362357;

  public static int entryListingFragment = 2131362395;

  public static int fleet = 2131362424;

  public static int imageDisplayDialogFragment = 2131362493;

  public static int imageSelectionSheet = 2131362495;

  public static int nav_host_container = 2131362669;

  /**
   * navigation_fleet here holds a different value from the field of the same name in R$navigation,
   * so the two cannot be swapped.
   */
  public static int navigation_fleet = 2131362687;

  public static int toolbar = 2131363038;

  public static int vehicleDetailFragment = 2131363093;

  private R$id() {
  }
}
