/*
 * Holds the ids of the two layouts that DataBinderMapperImpl maps to bindings.
 */
package com.brisaza.transactionmanagment;

public final class R$layout {
    public static int account_statement_fragment = 2131558428;
    public static int transaction_history_item_layout = 2131558614;

    private R$layout() {
    }
}
