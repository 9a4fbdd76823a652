/*
 * Builds a table, indexed by AmountStatusType ordinal, that maps DUE to 1 and PAID to 2 so switch
 * statements can branch on fixed numbers. Slots for any other constant stay 0.
 */
package app.fragments;

import com.brisaza.ledgercommon.enums.AmountStatusType;

/**
 * Maps amount status constants to switch case indices.
 */
public abstract class AmountStatusMapping {

    public static final int[] $SwitchMap$com$brisaza$ledgercommon$enums$AmountStatusType;

    static {
        int[] mapping = new int[AmountStatusType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time leaves its slot at 0
            // and class initialisation still succeeds.
            mapping[AmountStatusType.DUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AmountStatusType.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$brisaza$ledgercommon$enums$AmountStatusType = mapping;
    }
}
