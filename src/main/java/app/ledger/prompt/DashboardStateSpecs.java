/*
 * Holds two shared d_2 values built once at class initialisation, one from
 * PlusIcon.CONTENT_INSTANCE and one from EmptyEntriesItem.EMPTY_ITEM, each with false and its own
 * fixed integer.
 */
package app.ledger.prompt;

import androidx.annotation.NonNull;

import ui.compose.wrappers.d_2;

public abstract class DashboardStateSpecs {

    @NonNull
    public static final d_2 ledgerStateSpec;

    @NonNull
    public static final d_2 ledgerStateSpecAlt;

    static {
        PlusIcon plusIcon = PlusIcon.CONTENT_INSTANCE;
        ledgerStateSpec = new d_2(plusIcon, false, -141477278);
        EmptyEntriesItem emptyEntriesItem = EmptyEntriesItem.EMPTY_ITEM;
        ledgerStateSpecAlt = new d_2(emptyEntriesItem, false, -1654440282);
    }
}
