/*
 * Holds int ids for the banking package's string resources, each fixed by its field initializer.
 * The private constructor blocks instantiation, and any code can reassign the non-final fields.
 */
package com.brisaza.banking;

public final class R$string {
    public static int GE_004 = 2132017221;
    public static int add_bank_account = 2132017462;
    public static int add_bank_account_details = 2132017463;
    public static int add_bank_account_first_caps = 2132017464;
    public static int add_cnic_image = 2132017469;
    public static int add_new_account = 2132017485;
    public static int are_you_sure_you_want_to_delete_the_account = 2132017581;
    public static int bank_account_pending_message = 2132017643;
    public static int bank_account_title = 2132017644;
    public static int bank_account_verified_message = 2132017647;
    /**
     * Same value, 2132017648, as bank_accounts in the account package's string table, so both
     * names resolve to one resource.
     */
    public static int bank_accounts = 2132017648;
    public static int bank_name = 2132017650;
    public static int change_photo = 2132017808;
    public static int cnic_number_placeholder = 2132017835;
    public static int delete_account = 2132017998;
    public static int i_agree_to = 2132018322;
    public static int iban_number = 2132018323;
    public static int my_personal_account = 2132018655;
    public static int no_bank_account_found = 2132018721;
    public static int select_bank = 2132019104;
    public static int terms_and_condition = 2132019300;
    public static int terms_and_condition_bank_account = 2132019301;
    public static int terms_and_condition_cap = 2132019302;

    private R$string() {
    }
}
