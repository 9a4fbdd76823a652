/*
 * Builds one static d_2 at class load from getEmptyLedgerItem() and false.
 */
package app.transactions;

import ui.compose.wrappers.d_2;

public abstract class TransactionDefaults {
    public static final d_2 defaultConfig;

    static {
        defaultConfig = new d_2(EmptyLedgerItemKt.getEmptyLedgerItem(), false, 1487991963);
    }
}
