/*
 * Holds int ids for the account package's string resources, each set by its field initializer, for
 * passing to resource lookups. The fields are public but not final, so any code can reassign them;
 * the private constructor keeps the class from being instantiated.
 */
package com.brisaza.account;

public final class R$string {
    public static int about_us = 2132017436;
    public static int account = 2132017443;
    public static int add_photo = 2132017494;
    /**
     * Holds the same value, 2132017648, as bank_accounts in the banking package's string table, so
     * both names refer to one resource.
     */
    public static int bank_accounts = 2132017648;
    public static int business_name_error = 2132017742;
    public static int cnic_back = 2132017830;
    public static int cnic_front = 2132017833;
    public static int company_card = 2132017890;
    public static int contact_us = 2132017915;
    public static int documents = 2132018049;
    public static int mobile_number = 2132018570;
    public static int name_change_dialog_desc = 2132018664;
    public static int name_change_dialog_title = 2132018665;
    public static int new_text = 2132018702;
    public static int phone_call = 2132018878;
    public static int phone_whatsapp = 2132018887;
    public static int privacy_policy = 2132018938;
    public static int privacy_policy_and_terms_text = 2132018939;
    public static int profile = 2132018942;
    public static int profile_details = 2132018943;
    public static int terms_conditions = 2132019305;
    public static int view_image = 2132019483;

    private R$string() {
    }
}
