/*
 * Holds the integer resource ids this module refers to: the action_ ids, the destination and sheet
 * ids, the navigation graph id, and view ids such as nav_host_container and toolbar.
 */
package com.brisaza.cashbook;

public final class R$id {
  /**
   * Each action id is a static int that navigation calls pass in place of a destination, so
   * renaming a field here means changing every caller that reads it.
   */
  public static int action_cashBookFragment_to_cashBookReport = 0x7f0a00c4;

  public static int action_cashBookFragment_to_entryDetailFragment = 0x7f0a00c5;

  public static int action_cashBookFragment_to_entryFragment = 0x7f0a00c6;

  public static int action_entryFragment_to_imageDisplayDialogFragment = 0x7f0a00e4;

  public static int action_entryFragment_to_imageSelectionSheet = 0x7f0a00e5;

  public static int action_entry_to_add_new_vehicle = 0x7f0a00ea;

  public static int action_entry_to_category_sheet = 0x7f0a00eb;

  public static int action_entry_to_digitize = 0x7f0a00ec;

  public static int action_entry_to_entity_selection_sheet = 0x7f0a00ed;

  public static int action_entry_to_fleet = 0x7f0a00ee;

  public static int action_entry_to_trip_sheet = 0x7f0a00ef;

  public static int addVehicleBottomSheet = 0x7f0a0145;

  public static int cashBookFragment = 0x7f0a01a5;

  public static int cashBookReport = 0x7f0a01a6;

  public static int cashbook_navgraph = 0x7f0a01a8;

  public static int entitySelectionSheet = 0x7f0a0258;

  public static int entryFragment = 0x7f0a025a;

  public static int imageSelectionSheet = 0x7f0a02bf;

  public static int nav_host_container = 0x7f0a036d;

  public static int selectCategorySheet = 0x7f0a045e;

  public static int toolbar = 0x7f0a04de;

  /**
   * The private constructor keeps this a holder of static ids that is never instantiated.
   */
  private R$id() {
  }
}
