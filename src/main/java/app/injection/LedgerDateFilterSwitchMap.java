/*
 * Maps each LedgerDateFilterType ordinal to a case number from 1 to 4, ready for a switch on the
 * enum.
 */
package app.injection;

import com.brisaza.common.model.LedgerDateFilterType;

public abstract class LedgerDateFilterSwitchMap {
    public static final int[] $SwitchMap$com$brisaza$common$model$LedgerDateFilterType;

    static {
        int[] ordinals = new int[LedgerDateFilterType.values().length];
        try {
            // A constant that is absent at run time throws NoSuchFieldError, which is swallowed,
            // so its slot stays 0 and no case matches it.
            ordinals[LedgerDateFilterType.THIS_MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LedgerDateFilterType.LAST_MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LedgerDateFilterType.LAST_SIX_MONTHS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LedgerDateFilterType.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$common$model$LedgerDateFilterType = ordinals;
    }
}
