/*
 * Builds a table indexed by SelectedEntryType ordinal that gives 1 for EXPENSE through 5 for
 * CLOSE; the array has one slot per enum constant, and any constant not assigned keeps 0.
 */
package app.ledger.prompt;

import com.brisaza.common.model.SelectedEntryType;

/**
 * Maps SelectedEntryType ordinals to the case numbers used by switches over the entry type.
 */
public abstract class SelectedEntryTypeSwitchMapCopy {

    public static final int[] $SwitchMap$com$brisaza$common$model$SelectedEntryType;

    static {
        int[] switchMap = new int[SelectedEntryType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its slot at 0 while the rest are still filled.
        try {
            switchMap[SelectedEntryType.EXPENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SelectedEntryType.REVENUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SelectedEntryType.SETTLEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SelectedEntryType.LOANBOOK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SelectedEntryType.CLOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$brisaza$common$model$SelectedEntryType = switchMap;
    }
}
