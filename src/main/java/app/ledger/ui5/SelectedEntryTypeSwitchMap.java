/*
 * Gives each SelectedEntryType constant's ordinal a case number from 1 to 5, filled once at class
 * initialization, and ordinals not listed stay 0. Each slot is set in its own try, so a constant
 * missing at run time leaves only its own slot at 0.
 */
package app.ledger.ui5;

import com.brisaza.common.model.SelectedEntryType;

public abstract class SelectedEntryTypeSwitchMap {
    public static final int[] $SwitchMap$com$brisaza$common$model$SelectedEntryType;

    static {
        int[] is = new int[SelectedEntryType.values().length];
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
            is[SelectedEntryType.TRIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SelectedEntryType.CLOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$common$model$SelectedEntryType = is;
    }
}
