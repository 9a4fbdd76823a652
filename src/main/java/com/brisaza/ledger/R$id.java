/*
 * Maps names for the ledger module's navigation actions, destination screens and navigation graphs
 * to integer resource ids. It holds only static fields and cannot be instantiated.
 */
package com.brisaza.ledger;

/**
 * Every field is a public static int set when the class is initialised, and no field depends on
 * another.
 */
public final class R$id {
   /**
    * Values rise in declaration order but are not contiguous, so no id may be computed from a
    * neighbouring one.
    */
   public static int action_LedgerDetail_to_createTransaction = 2131361945;
   public static int action_LedgerDriverFragment_to_DriverDetailsFragment = 2131361946;
   public static int action_LedgerHome_to_createTransaction = 2131361947;
   public static int action_LedgerHome_to_ledgerExpenseAndRevenueDetailsFragment = 2131361948;
   public static int action_LedgerHome_to_payableReceivableFragment = 2131361949;
   /**
    * Example of a gap: the previous field holds 2131361949 and this one holds 2131361951, so
    * adding one to an action id does not give the next action.
    */
   public static int action_PayableReceivableFragment_to_ledgerExpenseAndRevenueDetailsFragment = 2131361951;
   public static int action_confirmAmountBottomSheet_to_addAmountBottomSheet = 2131361992;
   public static int action_createLoanTransactionFragment_to_documentsBottomSheet = 2131361999;
   public static int action_createLoanTransactionFragment_to_loanHistoryFragment = 2131362000;
   public static int action_createLoanTransactionFragment_to_notesBottomSheet = 2131362001;
   public static int action_create_to_reminderBottomSheet = 2131362008;
   public static int action_editSettlementDetailsFragment_to_documentsBottomSheet = 2131362013;
   public static int action_editSettlementDetailsFragment_to_notesBottomSheet = 2131362014;
   public static int action_editSettlementDetailsFragment_to_removeSettlementBottomSheet = 2131362015;
   public static int action_editSettlementDetailsFragment_to_settlementCategoriesFragment = 2131362016;
   public static int action_filters_to_filterEntity = 2131362032;
   public static int action_ledgerDashboardFragment_to_ledgerFiltersFragment = 2131362048;
   public static int action_ledgerDashboardFragment_to_loanBookEntityFragment = 2131362049;
   public static int action_ledgerDashboardFragment_to_settlementEntityFragment = 2131362050;
   public static int action_ledgerExpenseAndRevenueDetailsFragment_to_editSettlementDetailsFragment = 2131362051;
   public static int action_ledgerExpenseAndRevenueDetailsFragment_to_settlementCategoriesFragment = 2131362052;
   public static int action_ledgerExpenseAndRevenueDetailsFragment_to_settlementEntryFragment = 2131362053;
   public static int action_loanBookEntityFragment_to_documentsBottomSheet = 2131362055;
   public static int action_loanBookEntityFragment_to_loanTypeBottomSheet = 2131362056;
   public static int action_loanBookEntityFragment_to_notesBottomSheet = 2131362057;
   public static int action_loanHistoryFragment_to_loanHistoryFiltersBottomSheet = 2131362058;
   public static int action_loanTypeBottomSheet_to_createLoanTransactionFragment = 2131362059;
   public static int action_payableReceivableSelectionSheet_to_settlementEntryFragment = 2131362077;
   public static int action_paymentHistoryFragment_to_paymentHistoryFiltersBottomSheet = 2131362078;
   public static int action_settlementCategoriesFragment_to_confirmAmountBottomSheet = 2131362083;
   public static int action_settlementEntityFragment_to_payableReceivableSelectionSheet = 2131362084;
   public static int action_settlementEntityFragment_to_settlementEntryFragment = 2131362085;
   public static int action_settlementEntryFragment_to_documentsBottomSheet = 2131362086;
   public static int action_settlementEntryFragment_to_notesBottomSheet = 2131362087;
   public static int action_settlementEntryFragment_to_payableReceivableSelectionSheet = 2131362088;
   public static int action_settlementEntryFragment_to_paymentHistoryFragment = 2131362089;
   public static int action_settlementEntryFragment_to_settlementCategoriesFragment = 2131362090;
   /**
    * From here on the fields name destination screens and sheets rather than actions, and their
    * values continue above the last action id, 2131362090.
    */
   public static int addAmountBottomSheet = 2131362113;
   public static int confirmAmountBottomSheet = 2131362255;
   public static int createLoanTransactionFragment = 2131362288;
   public static int documentsBottomSheet = 2131362345;
   public static int editSettlementDetailsFragment = 2131362369;
   public static int filterEntityBottomSheetFragment = 2131362414;
   public static int ledgerDashboardFragment = 2131362542;
   public static int ledgerDriverDetailsFragment = 2131362543;
   public static int ledgerDriverFragment = 2131362544;
   public static int ledgerExpenseAndRevenueDetailsFragment = 2131362545;
   public static int ledgerFiltersFragment = 2131362546;
   public static int loanBookEntityFragment = 2131362566;
   public static int loanHistoryFiltersBottomSheet = 2131362567;
   public static int loanHistoryFragment = 2131362568;
   public static int loanTypeBottomSheet = 2131362569;
   /**
    * These two names also exist in R$navigation but with different values: the dashboard is
    * 2131362691 here and 2131820565 there. The class used to read the name decides which resource
    * is meant.
    */
   public static int navigation_ledger_dashboard = 2131362691;
   public static int navigation_ledger_driver = 2131362692;
   public static int notesBottomSheet = 2131362714;
   public static int payableReceivableFragment = 2131362774;
   public static int payableReceivableSelectionSheet = 2131362775;
   public static int paymentHistoryFiltersBottomSheet = 2131362777;
   public static int paymentHistoryFragment = 2131362778;
   public static int reminderBottomSheet = 2131362819;
   public static int removeSettlementBottomSheet = 2131362820;
   public static int settlementCategoriesFragment = 2131362923;
   public static int settlementEntityFragment = 2131362924;
   public static int settlementEntryFragment = 2131362925;

   /**
    * Private so that the class serves only as a holder of static ids.
    */
   private R$id() {
   }
}
