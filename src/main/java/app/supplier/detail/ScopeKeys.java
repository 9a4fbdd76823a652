/*
 * Holds two static v0.d_2 values built when the class loads, one from EmptyEntriesItem.EMPTY_ITEM
 * and one from PlusIconContent.instance, each with false and a fixed integer.
 */
package app.supplier.detail;

import app.ledger.loanhistory.PlusIconContent;
import app.ledger.prompt.EmptyEntriesItem;

public abstract class ScopeKeys {
    public static final v0.d_2 firstKey;
    public static final v0.d_2 secondKey;

    static {
        EmptyEntriesItem emptyEntriesItem = EmptyEntriesItem.EMPTY_ITEM;
        // Both are built once in the static initializer, so every use shares the same two
        // instances.
        firstKey = new v0.d_2(emptyEntriesItem, false, 275359405);
        PlusIconContent plusIconButton = PlusIconContent.instance;
        secondKey = new v0.d_2(plusIconButton, false, 1558757768);
    }
}
