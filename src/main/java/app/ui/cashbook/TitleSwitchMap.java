/*
 * Builds an int table indexed by TITLE ordinal once, at class load, so switch code can branch on
 * TODAY, UPCOMING and Overdue.
 */
package app.ui.cashbook;

import com.brisaza.ledger.payable_receivable.TITLE;

// Maps TITLE ordinals to the case numbers used by switch statements
public abstract class TitleSwitchMap {
    public static final int[] $SwitchMap$com$brisaza$ledger$payable_receivable$TITLE;

    static {
        int[] cases = new int[TITLE.values().length];
        // If a constant is missing from TITLE, the NoSuchFieldError is caught, so its slot stays 0
        // and class initialization still succeeds.
        try {
            cases[TITLE.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TITLE.UPCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TITLE.Overdue.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$brisaza$ledger$payable_receivable$TITLE = cases;
    }
}
