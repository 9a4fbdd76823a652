/*
 * Builds a table, when the class loads, that gives EXPENSE, REVENUE, SETTLEMENT and CLOSE the case
 * numbers 1 to 4 by their ordinals.
 */
package app.supplier.detail;

import com.brisaza.common.model.SelectedEntryType;

// Maps SelectedEntryType ordinals to the case indices used by switch statements.
public abstract class EntryTypeOrdinalMap {
    public static final int[] $SwitchMap$com$brisaza$common$model$SelectedEntryType;

    static {
        // The array is sized from the enum's constants at run time, so any other constant keeps 0,
        // which matches no case.
        int[] is = new int[SelectedEntryType.values().length];
        // Each entry is guarded on its own, so if a constant is missing at run time only that
        // entry stays 0 and class loading still succeeds.
        try {
            is[SelectedEntryType.EXPENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SelectedEntryType.REVENUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SelectedEntryType.SETTLEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SelectedEntryType.CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$common$model$SelectedEntryType = is;
    }
}
