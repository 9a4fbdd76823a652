/*
 * Holds this module's id resources as static int fields in ascending order of value. The private
 * constructor blocks instantiation.
 */
package com.brisaza.ledgercommon;

public final class R$id {
  /**
   * Static non-final fields are not compile-time constants, so these ids cannot be switch case
   * labels and callers must compare them with if-else instead.
   */
  public static int CashBookReport = 2131361805;
  public static int CustomerReport = 2131361812;
  public static int ReportFragment = 2131361829;
  /**
   * Fields prefixed action_ are ids separate from the destinations their names mention:
   * action_ReportFragment_to_customerReport is 2131361952, while ReportFragment is 2131361829.
   */
  public static int action_CreateTransaction_to_tripSelectionBottomSheet = 2131361909;
  public static int action_CreateTransaction_to_vehicleEntitySelectionSheet = 2131361910;
  public static int action_ReportFragment_to_customerReport = 2131361952;
  public static int action_ReportFragment_to_monthFilterBottomSheet = 2131361953;
  public static int action_TripSheet_to_FilterScreen = 2131361966;
  public static int action_createTransactionFragment_to_ExpenseTypeBottomSheet = 2131362002;
  public static int action_createTransactionFragment_to_SelectExpenseCategoryBottomSheet = 2131362003;
  public static int action_createTransactionFragment_to_selectEntityBottomSheetFragment = 2131362004;
  public static int action_create_to_documents_sheet = 2131362005;
  public static int action_create_to_notes_sheet = 2131362006;
  public static int action_create_to_payment_sheet = 2131362007;
  public static int action_documents_to_imageSelectionSheet = 2131362012;
  public static int action_entryDetailFragment_to_imageDisplayDialogFragment = 2131362018;
  public static int action_entryDetailFragment_to_imageSelectionSheet = 2131362019;
  public static int action_entryFragment_to_imageDisplayDialogFragment = 2131362020;
  public static int action_entryFragment_to_imageSelectionSheet = 2131362021;
  public static int action_entry_to_category_sheet = 2131362027;
  public static int action_entry_to_trip_sheet = 2131362031;
  public static int action_selectEntityBottomSheetFragment_to_addNewEntityBottomSheet = 2131362082;
  public static int addNewEntityBottomSheet = 2131362116;
  public static int cashbookFilterBottomSheet = 2131362215;
  /**
   * cashbook_report_navigation here (2131362217) differs from
   * R$navigation.cashbook_report_navigation (2131820545). The two classes share several names with
   * unrelated values, so always qualify by class.
   */
  public static int cashbook_report_navigation = 2131362217;
  public static int createTransactionFragment = 2131362289;
  public static int customer_report_navigation = 2131362302;
  public static int documentsBottomSheet = 2131362345;
  public static int entitySelectionSheet = 2131362392;
  public static int entryDetailFragment = 2131362393;
  public static int entryFragment = 2131362394;
  public static int entry_detail_navigation = 2131362396;
  public static int expenseTypeView = 2131362403;
  public static int imageDisplayDialogFragment = 2131362493;
  /**
   * imageDisplayDialog_to_imageSelectionSheet has no action_ prefix, unlike the other
   * transition-style names, and must be referenced exactly as spelled.
   */
  public static int imageDisplayDialog_to_imageSelectionSheet = 2131362494;
  public static int imageSelectionSheet = 2131362495;
  public static int image_display_navigation = 2131362502;
  /**
   * Because fields follow value order, taltarix_report_navigation (2131362531) comes before
   * ledger_entry_navigation (2131362547).
   */
  public static int taltarix_report_navigation = 2131362531;
  public static int ledger_entry_navigation = 2131362547;
  public static int monthFilterBottomSheet = 2131362623;
  /**
   * navigation_createtransaction also appears in R$navigation as 2131820559, and the two values
   * are not interchangeable.
   */
  public static int navigation_createtransaction = 2131362683;
  public static int notesBottomSheet = 2131362714;
  public static int paymentBottomSheet = 2131362776;
  public static int selectCategorySheet = 2131362910;
  public static int selectEntityBottomSheetFragment = 2131362911;
  public static int selectExpenseCategoryBottomSheet = 2131362912;
  /**
   * Gaps vary: selectExpenseCategoryBottomSheet is 2131362912 while the next field,
   * tripFiltersFragment, is 2131363064, so ids cannot be computed from a neighbour.
   */
  public static int tripFiltersFragment = 2131363064;
  public static int tripSelectionBottomSheet = 2131363065;
  public static int vehicleEntitySelectionSheet = 2131363094;

  private R$id() {
  }
}
