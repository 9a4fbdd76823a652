/*
 * Holds the integer view ids used by this module's transaction layouts and navigation. The fields
 * are static but not final, so they aren't compile-time constants and can't be switch case labels;
 * the private constructor keeps the class from being instantiated.
 */
package com.brisaza.transactionmanagment;

public final class R$id {
    public static int credit_container = 2131362290;
    public static int debit_container = 2131362309;
    public static int divider = 2131362343;
    public static int heading_account_balance = 2131362466;
    public static int iv_credit_icon = 2131362522;
    public static int iv_debit_icon = 2131362523;
    public static int iv_tr_icon = 2131362524;
    public static int list = 2131362561;
    /**
     * This id and R$navigation.nav_graph_transactions share a name but hold different values, one
     * a view id and the other a navigation resource.
     */
    public static int nav_graph_transactions = 2131362668;
    public static int no_transaction_history = 2131362708;
    public static int no_transaction_history_group = 2131362709;
    public static int no_transaction_img = 2131362710;
    public static int spacer = 2131362961;
    public static int swiperefresh = 2131362987;
    public static int total_credit_heading = 2131363049;
    public static int total_debit_heading = 2131363050;
    public static int transactionHistoryFragment = 2131363052;
    public static int tv_account_balance = 2131363068;
    public static int tv_date = 2131363072;
    public static int tv_total_credit = 2131363073;
    public static int tv_total_debit = 2131363074;
    public static int tv_tr_amount = 2131363075;
    public static int tv_tr_message = 2131363076;

    private R$id() {
    }
}
