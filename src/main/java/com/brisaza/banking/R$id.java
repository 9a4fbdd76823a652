/*
 * Declares int ids for the banking package's fragment destinations, navigation actions and
 * navigation graphs, all assigned in the static block on first use of the class. The graph ids
 * here are separate values from the same-named fields in the banking navigation table.
 */
package com.brisaza.banking;

/**
 * Resource identifiers for views and navigation components used in the banking module.
 * This file contains constant IDs used for Fragment navigation
 * within the banking-related layouts.
 *
 */
public final class R$id {
    /**
     * Destination ids for the five bank account fragments, set below to consecutive values from
     * 2131361798 to 2131361802.
     */
    public static int BankAccountCNICFragment;
    public static int BankAccountDetailsFragment;
    public static int BankAccountEditFragment;
    public static int BankAccountListFragment;
    public static int BankAccountTitleFragment;
    /**
     * Action ids, set below to 2131361890 through 2131361897 in declaration order.
     */
    public static int action_BankAccountCNICFragment_to_BankAccountTitleFragment;
    public static int action_BankAccountCNICFragment_to_imageSelectionSheet;
    public static int action_BankAccountEditFragment_to_imageDisplayDialogFragment;
    public static int action_BankAccountEditFragment_to_imageSelectionSheet;
    public static int action_BankAccountListFragment_to_BankAccountDetailsFragment;
    public static int action_BankAccountListFragment_to_BankAccountEditFragment;
    public static int action_BankAccountListFragment_to_BankAccountTitleFragment;
    public static int action_BankAccountTitleFragment_to_BankAccountCNICFragment;

    /**
     * ID for image display dialog fragment
     */
    public static int imageDisplayDialogFragment;

    /**
     * ID for image selection sheet
     */
    public static int imageSelectionSheet;

    /**
     * ID for banking navigation graph
     */
    public static int navigation_banking;

    /**
     * ID for create bank account navigation graph
     */
    public static int navigation_create_bank_account;

    private R$id() {
    }

    static {
        BankAccountCNICFragment = 2131361798;
        BankAccountDetailsFragment = 2131361799;
        BankAccountEditFragment = 2131361800;
        BankAccountListFragment = 2131361801;
        BankAccountTitleFragment = 2131361802;
        action_BankAccountCNICFragment_to_BankAccountTitleFragment = 2131361890;
        action_BankAccountCNICFragment_to_imageSelectionSheet = 2131361891;
        action_BankAccountEditFragment_to_imageDisplayDialogFragment = 2131361892;
        action_BankAccountEditFragment_to_imageSelectionSheet = 2131361893;
        action_BankAccountListFragment_to_BankAccountDetailsFragment = 2131361894;
        action_BankAccountListFragment_to_BankAccountEditFragment = 2131361895;
        action_BankAccountListFragment_to_BankAccountTitleFragment = 2131361896;
        action_BankAccountTitleFragment_to_BankAccountCNICFragment = 2131361897;
        // These two ids equal the account package's imageDisplayDialogFragment and
        // imageSelectionSheet values (2131362493 and 2131362495), so the same destination ids
        // appear in both packages.
        imageDisplayDialogFragment = 2131362493;
        imageSelectionSheet = 2131362495;
        // navigation_banking here is 2131362674, while the banking navigation table's field of the
        // same name is 2131820556, so the two fields cannot stand in for each other.
        navigation_banking = 2131362674;
        navigation_create_bank_account = 2131362682;
    }
}
