/*
 * Maps each SelectedEntryType constant to a small case number for switch statements, indexed by
 * ordinal. REVENUE gives 1 and EXPENSE gives 2. Any other ordinal keeps the default 0, so a switch
 * over it falls to its default branch.
 */
package app.ledger.createtransaction;

import com.brisaza.common.model.SelectedEntryType;

public abstract class SelectedEntryTypeWhenMappings {
    public static final int[] $SwitchMap$com$brisaza$common$model$SelectedEntryType;

    static {
        int[] ordinals = new int[SelectedEntryType.values().length];
        try {
            ordinals[SelectedEntryType.REVENUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            ordinals[SelectedEntryType.EXPENSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        $SwitchMap$com$brisaza$common$model$SelectedEntryType = ordinals;
    }
}
