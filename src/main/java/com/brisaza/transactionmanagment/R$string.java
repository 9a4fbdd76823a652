/*
 * Holds the string resource ids for the transaction screens' labels and messages; the fields
 * aren't final, so they are read at runtime rather than inlined as constants.
 */
package com.brisaza.transactionmanagment;

public final class R$string {
    public static int account_balance = 2132017444;
    public static int creditpkr = 2132017963;
    public static int debitpkr = 2132017991;
    public static int net_earnings = 2132018681;
    public static int no_transaction_found = 2132018745;
    public static int owed_to_brisaza = 2132018807;
    public static int total_credit = 2132019349;
    public static int total_debit = 2132019350;
    public static int total_trip_earnings = 2132019361;
    public static int transaction_history = 2132019368;
    public static int trip_transactions = 2132019380;

    private R$string() {
    }
}
