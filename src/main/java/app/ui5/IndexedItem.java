/*
 * Immutable pairing of a LedgerItem with an int position, both fixed at construction.
 */
package app.ui5;

import app.ledger2.LedgerItem;

public final class IndexedItem {
    public final int index;
    public final LedgerItem value;

    public IndexedItem(int i, LedgerItem ledgerItem) {
        this.index = i;
        this.value = ledgerItem;
    }
}
