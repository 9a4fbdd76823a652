/*
 * Holds integer resource ids for this module's navigation destinations and actions, looked up by
 * field name. The fields are public and not final, so they are not compile-time constants and can
 * be reassigned at run time.
 */
package com.brisaza.customer;

public final class R$id {

    public static int AddCustomerFragment = 2131361793;

    public static int CustomerAndDemandAddaListingFragment = 2131361809;

    public static int CustomerDetailsFragment = 2131361810;

    public static int CustomerListingFragment = 2131361811;

    public static int EditCustomerFragment = 2131361814;

    /**
     * Names that start with action_ identify navigation actions between the destinations named by
     * other fields here, for example from AddCustomerFragment to imageSelectionSheet.
     */
    public static int action_AddCustomerFragment_to_imageSelectionSheet = 2131361884;

    public static int action_CustomerAndDemandAddaListingFragment_to_CustomerDetailsFragment = 2131361911;

    public static int action_CustomerAndDemandAddaListingFragment_to_daClientDetailsFragment = 2131361912;

    public static int action_CustomerDetailsFragment_to_EditCustomerFragment = 2131361913;

    public static int action_CustomerListingFragment_to_AddCustomerFragment = 2131361914;

    public static int action_CustomerListingFragment_to_CustomerDetailsFragment = 2131361915;

    public static int action_EditCustomerFragment_to_imageSelectionSheet = 2131361921;

    public static int action_LedgerHome_to_createTransaction = 2131361947;

    public static int daClientDetailsFragment = 2131362304;

    public static int imageDisplayDialogFragment = 2131362493;

    public static int imageSelectionSheet = 2131362495;

    public static int navigation_customer = 2131362684;

    private R$id() {
    }
}
