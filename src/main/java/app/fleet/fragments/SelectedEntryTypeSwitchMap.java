/*
 * Table from each SelectedEntryType ordinal to a switch case number: expense 1, revenue 2,
 * settlement 3, close 4. A constant absent at run time is skipped by catching NoSuchFieldError,
 * and its slot stays 0.
 */
package app.fleet.fragments;

import com.brisaza.common.model.SelectedEntryType;

public abstract class SelectedEntryTypeSwitchMap {
    public static final int[] $SwitchMap$com$brisaza$common$model$SelectedEntryType;

    static {
        // One slot per constant, all starting at 0.
        int[] map = new int[SelectedEntryType.values().length];
        try {
            map[SelectedEntryType.EXPENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectedEntryType.REVENUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectedEntryType.SETTLEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectedEntryType.CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$common$model$SelectedEntryType = map;
    }
}
